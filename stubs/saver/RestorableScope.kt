package saver

import androidx.compose.runtime.saveable.SaverScope

/** Stand-in for Compose's saveable scope that hands its values to an optional validator. */
class RestorableScope(val validator: SaverScope?) : SaverScope {
    override fun canBeSaved(value: Any): Boolean = validator?.canBeSaved(value) ?: true
}
