/*
 * Acts as a three-argument callback whose behaviour depends on kind. Kind 0 resolves a font
 * request to a Typeface through the owner's font loader and applies it as a span over a range of
 * the target Spannable. Every other kind releases the target MutexLock. The meaning of target,
 * owner and the three call arguments changes with kind, so callers must pair them correctly or the
 * casts throw ClassCastException.
 */
package text.span

import app.decode.FontRequest

import fonts.FontFamilyValue
import fonts.FontResolver
import fonts.FontResultSuccess

import spans.TypefaceSpanCompat

import layout.FontLoaderHolder

import tracking.TypefaceTracker

import sync.MutexLock

import android.graphics.Typeface
import android.text.Spannable

/**
 * Callback of three arguments. Kind 0 sets a typeface span on the [target] spannable;
 * any other kind clears the owner of the [target] lock and unlocks it.
 */
class TypefaceSpanSetter(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val owner: Any?,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
    ) {
        when (kind) {
            0 -> {
                val font = first as FontRequest
                val start = second as Int
                val end = third as Int
                val fontStyle = font.style
                // A missing family, weight or variant falls back to a fixed default before the
                // resolver is called.
                val fontFamily = font.family ?: FontFamilyValue.DEFAULT
                val weight = font.weight?.value ?: 0
                val variant = font.variant?.value ?: 0xFFFF

                val loader = (owner as FontLoaderHolder).loader
                val typefaceResult = (loader.resolver as FontResolver).load(fontStyle, fontFamily, weight, variant)
                // A result that is not a success is wrapped in a TypefaceTracker, which is chained
                // onto the loader's previous tracker and stored as lastTracker. The span then uses
                // the tracker's current value.
                val typeface = if (typefaceResult !is FontResultSuccess) {
                    val tracker = TypefaceTracker(typefaceResult, loader.lastTracker)
                    loader.lastTracker = tracker
                    tracker.value as Typeface
                } else {
                    typefaceResult.typeface as Typeface
                }

                (target as Spannable).setSpan(
                    TypefaceSpanCompat(typeface, 1),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            else -> {
                val mutex = target as MutexLock
                // The owner field is cleared first, and then the lock is released.
                MutexLock.ownerUpdater.set(mutex, null)
                mutex.unlock(null)
            }
        }
    }
}
