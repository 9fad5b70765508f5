package app.fragment

import androidx.fragment.app.Fragment

/**
 * Base class for fragment-related exceptions carrying a reference to the [fragment]
 * involved.
 *
 * @constructor Creates a [FragmentException] associated with [fragment] and [message].
 * @param message A human-readable description of the error.
 */
abstract class FragmentException(
    val fragment: Fragment,
    message: String?,
) : RuntimeException(message)
