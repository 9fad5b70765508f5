/*
 * Produces a drawable result. a() hands a fresh t_2 holder to a MultiCaseAction and casts what z
 * returns to a Drawable. applyAnimatedOptions then configures animated drawables from the request
 * options. Finally the drawable and the holder's a field are packed into an h_2.
 */
package app.image

import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import app.home.MultiCaseAction
import d3.h_2
import d3.j_2
import d3.o_2
import g8.E
import g8.z
import kotlin.jvm.internal.t_2
import app.request.m_2

@Suppress("NewApi")
class DrawableImageFetcher(
    val decoder: o_2,
    val options: m_2,
    val allowAnimation: Boolean,
) : g3.e_2(decoder, options, allowAnimation), j_2 {

    suspend fun applyAnimatedOptions(drawable: Drawable): Drawable {
        // Non-animated drawables return unchanged, skipping both the option lookups and the r3.g_2
        // wrapping at the end.
        if (drawable !is AnimatedImageDrawable) return drawable
        // The option value is cast to Number, so a null or non-numeric value throws here.
        drawable.repeatCount = (c3.m_2.e(options, AnimatedImageKeys.REPEAT_COUNT) as Number).toInt()
        val onStart = c3.m_2.e(options, AnimatedImageKeys.ANIMATION_START_CALLBACK) as (() -> Unit)?
        val onEnd = c3.m_2.e(options, AnimatedImageKeys.ANIMATION_END_CALLBACK) as (() -> Unit)?
        if (onStart != null || onEnd != null) {
            E(l8.o_2.a.h0()) {
                drawable.registerAnimationCallback(
                    object : Animatable2.AnimationCallback() {
                        override fun onAnimationStart(drawable: Drawable) {
                            onStart?.invoke()
                        }

                        override fun onAnimationEnd(drawable: Drawable) {
                            onEnd?.invoke()
                        }
                    },
                )
            }
        }
        return r3.g_2(drawable, options.c)
    }

    override suspend fun a(): h_2 {
        // The holder is created before the decode and passed into the action, so its a field can
        // be read once the action returns.
        val frameCount = t_2()
        val drawable = z(MultiCaseAction(11, this, frameCount)) as Drawable
        return h_2(
            c3.m_2.c(applyAnimatedOptions(drawable)),
            frameCount.a,
        )
    }
}
