package app.profile

/**
 * Base of the row-to-UI mappers: map converts one value, mapAll a list in order.
 */
abstract class ProfileMenu<I, O> {
    abstract fun map(input: I): O

    fun mapAll(inputs: List<I>): List<O> = inputs.map { map(it) }
}
