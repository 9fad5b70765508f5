/*
 * Provides static helpers for a Compose-based UI: functions that draw a row of progress dots, a
 * drawing area, a support option button, a support sheet and a support popup, plus loading of
 * animation compositions from assets, byte-to-hex conversion, argument checks, drawable-to-bitmap
 * conversion and serialization error helpers. Each of the five drawing functions casts the
 * composer to r_2 and builds a dirty bitmask from its changed flags and per-argument checks. It
 * skips its body when the mask shows nothing changed and composerImpl.C() is true, and otherwise
 * emits its content. At the end it stores an object built from its arguments into the scope
 * returned by t(). fetchComposition builds on fetchAssetComposition and suspends until the task it
 * gets back reports.
 */
package app.ui

import A.x_2
import B7.K
import N.F0
import N.T0_2
import Q.b0_2
import Q.i0_2
import Q.r_2
import Q.y_2
import X3.q_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.ui.platform.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import analytics.AnalyticsLogger
import app.analytics.ScreenName
import app.webview2.EmailHelper
import c0.s_2
import j0.G_2
import j0.p_2
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.settings.ui.u_2
import y.T_2
import app.consent3.E_2
import z6.o_2

abstract class ComposeUtils {

    companion object {

        /**
         * Draws dotCount elements in a row. Indices below and above currentIndex get the same
         * plain element. The element at currentIndex gets a track holding an inner fill. Example:
         * dotCount 4 with currentIndex 1 gives plain, track, plain, plain. With currentIndex
         * outside 0 until dotCount no track is drawn, and dotCount 0 leaves the row empty.
         * progress is used as given, without clamping.
         */
        @JvmStatic
        fun showProgressDots(
            currentIndex: Int,
            dotCount: Int,
            progress: Float,
            modifier: s_2,
            composer: Q.m_2,
            changed: Int
        ) {
            val composerImpl = composer as r_2
            composerImpl.a0(488686458)
            val resultModifier: s_2
            // Skip test: each argument adds its low bit when its check returns false (2, 16, 128)
            // and its high bit otherwise (4, 32, 256). The constant 0xc00 adds 0x400 inside the
            // mask 0x493. With all three checks false and no relevant bits in changed, the masked
            // value is 0x492 = 1170. A single true check, e.g. 4 instead of 2, drops bit 0x2 and
            // gives 0x490, so the body runs.
            if (((changed or (if (composerImpl.d(currentIndex)) 4 else 2) or (if (composerImpl.d(dotCount)) 32 else 16)
                        or (if (composerImpl.c(progress)) 256 else 128) or 0xc00) and 0x493) == 1170 && composerImpl.C()
            ) {
                composerImpl.T()
                resultModifier = modifier
            } else {
                resultModifier = c0.p_2.a
                val rowModifier = androidx.compose.foundation.layout.c_2.p(resultModifier, 3)
                val measurePolicy = T_2.a(y.k_2.g(A2.x_2.p(composerImpl, 2131100521)), c0.c_2.m, composerImpl, 0)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.l()
                val materializedModifier = c0.a_2.c(composerImpl, rowModifier)
                val constructor = A0.i.b
                // Opens the row's node, which the r(true) after the loop closes. When S is true
                // k(constructor) is called, otherwise m0(). The measure policy, local map and
                // materialized modifier are then written with y_2.z.
                composerImpl.c0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.m0()
                }
                y_2.z(A0.i.f, composerImpl, measurePolicy)
                y_2.z(A0.i.e, composerImpl, localMap)
                val setCompositeKeyHash = A0.i.i
                // The key hash is written only when S is true or the value from N() differs from
                // compositeKeyHash, so an unchanged hash causes no write.
                if (composerImpl.S || composerImpl.N() != compositeKeyHash) {
                    j2.c_2.l(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                y_2.z(A0.i.c, composerImpl, materializedModifier)
                // Opens a group around the loop that the first r(false) after the loop closes.
                // Each branch inside opens its own group with a distinct key and closes it with
                // r(false), keeping the three kinds of element apart.
                composerImpl.Y(573258515)
                for (i in 0 until dotCount) {
                    val shape = G_2.a
                    if (i < currentIndex) {
                        composerImpl.Y(1103048662)
                        y.p_2.a(
                            androidx.compose.foundation.a_2.a(
                                s0.c_2.v(
                                    androidx.compose.foundation.layout.c_2.j(resultModifier, A2.x_2.p(composerImpl, 2131100520)),
                                    D.e_2.a
                                ),
                                m3.g_2.s(composerImpl, 2131034244),
                                shape
                            ),
                            composerImpl,
                            0
                        )
                        composerImpl.r(false)
                    } else if (i == currentIndex) {
                        // The current dot is a track filled up to the given progress
                        composerImpl.Y(1103496953)
                        // The track and the inner fill use the same resource values, except that
                        // the fill multiplies the c_2.m value by progress and uses a different
                        // color resource. With progress 0.5 the fill gets half of the track's
                        // c_2.m value.
                        val trackModifier = androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.c_2.d(
                                androidx.compose.foundation.layout.c_2.m(resultModifier, A2.x_2.p(composerImpl, 2131100519)),
                                A2.x_2.p(composerImpl, 2131100518)
                            ),
                            m3.g_2.s(composerImpl, 2131034244),
                            D.e_2.a(A2.x_2.p(composerImpl, 2131100518))
                        )
                        val boxMeasurePolicy = y.p_2.e(c0.c_2.a, false)
                        val boxKeyHash = composerImpl.T.hashCode()
                        val boxLocalMap = composerImpl.l()
                        val boxModifier = c0.a_2.c(composerImpl, trackModifier)
                        val boxConstructor = A0.i.b
                        // Opens a nested node for the track so the fill is laid out inside it with
                        // boxMeasurePolicy. The r(true) after the fill closes this node before
                        // r(false) closes the branch group.
                        composerImpl.c0()
                        if (composerImpl.S) {
                            composerImpl.k(boxConstructor)
                        } else {
                            composerImpl.m0()
                        }
                        y_2.z(A0.i.f, composerImpl, boxMeasurePolicy)
                        y_2.z(A0.i.e, composerImpl, boxLocalMap)
                        val setBoxKeyHash = A0.i.i
                        if (composerImpl.S || composerImpl.N() != boxKeyHash) {
                            j2.c_2.l(boxKeyHash, composerImpl, boxKeyHash, setBoxKeyHash)
                        }
                        y_2.z(A0.i.c, composerImpl, boxModifier)
                        y.p_2.a(
                            androidx.compose.foundation.a_2.a(
                                androidx.compose.foundation.layout.c_2.d(
                                    androidx.compose.foundation.layout.c_2.m(
                                        resultModifier,
                                        A2.x_2.p(composerImpl, 2131100519) * progress
                                    ),
                                    A2.x_2.p(composerImpl, 2131100518)
                                ),
                                m3.g_2.s(composerImpl, 2131034250),
                                D.e_2.a(A2.x_2.p(composerImpl, 2131100518))
                            ),
                            composerImpl,
                            0
                        )
                        composerImpl.r(true)
                        composerImpl.r(false)
                    } else {
                        composerImpl.Y(1104700001)
                        y.p_2.a(
                            androidx.compose.foundation.a_2.a(
                                s0.c_2.v(
                                    androidx.compose.foundation.layout.c_2.j(resultModifier, A2.x_2.p(composerImpl, 2131100520)),
                                    D.e_2.a
                                ),
                                m3.g_2.s(composerImpl, 2131034244),
                                shape
                            ),
                            composerImpl,
                            0
                        )
                        composerImpl.r(false)
                    }
                }
                // Closes the loop group first, then the row node opened by c0(), in reverse order
                // of opening.
                composerImpl.r(false)
                composerImpl.r(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // Passes resultModifier, which equals the incoming modifier only when the body was
                // skipped, together with the original changed flags rather than the computed mask.
                scope.d = q4.r_2(currentIndex, dotCount, progress, resultModifier, changed)
            }
        }

        /**
         * Hands the modifier combined with onDraw through androidx.compose.ui.draw.a_2.a to
         * y.c_2.a. Skip test: with both checks false, bits 2 and 16 give 18 under mask 0x13. A
         * true check sets 4 or 32 instead, so the body runs.
         */
        @JvmStatic
        fun drawAnimation(modifier: s_2, onDraw: M6.k_2, composer: Q.m_2, changed: Int) {
            val composerImpl = composer as r_2
            composerImpl.a0(-932836462)
            if ((((if (composerImpl.f(modifier)) 4 else 2) or changed or (if (composerImpl.h(onDraw)) 32 else 16)) and 0x13) == 18
                && composerImpl.C()
            ) {
                composerImpl.T()
            } else {
                y.c_2.a(composerImpl, androidx.compose.ui.draw.a_2.a(modifier, onDraw))
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = x_2(modifier, changed, 16, onDraw)
            }
        }

        /**
         * Renders one option. selected picks one of two color resources for the background passed
         * to a_2.l and one of two for T0_2.i. title and selected go to the content lambda X3.r_2,
         * and clicks go through a stored wrapper of onClick.
         */
        @JvmStatic
        fun showSupportButton(title: String, selected: Boolean, onClick: M6.a_2, composer: Q.m_2, changed: Int) {
            val composerImpl = composer as r_2
            composerImpl.a0(-1252611971)
            val dirty = (if (composerImpl.f(title)) 4 else 2) or changed or (if (composerImpl.g(selected)) 32 else 16) or
                    (if (composerImpl.h(onClick)) 256 else 128)
            // 0x93 keeps bit 0x1 and the low bits of the three arguments; 146 = 2 + 16 + 128 means
            // all three checks returned false.
            if ((dirty and 0x93) == 146 && composerImpl.C()) {
                composerImpl.T()
            } else {
                val buttonModifier = androidx.compose.foundation.layout.c_2.c(
                    a_2.l(
                        c0.p_2.a,
                        A2.x_2.p(composerImpl, 2131099649),
                        if (selected) {
                            i0_2.e(composerImpl, -2019966063, 2131034160, composerImpl, false)
                        } else {
                            i0_2.e(composerImpl, -2019886796, 2131034244, composerImpl, false)
                        },
                        D.e_2.a(A2.x_2.p(composerImpl, 2131099707))
                    ),
                    1.0f
                )
                composerImpl.Y(627585460)
                // Bits 0x380 hold onClick's state, and 256 there means onClick's check returned
                // true. The wrapper u_2(onClick, 5) is rebuilt and stored with j0 in that case, or
                // when the value read with N() is the Q.l_2.a sentinel; otherwise the stored one
                // is reused.
                val onClickChanged = (dirty and 0x380) == 256
                var clickHandler = composerImpl.N()
                if (onClickChanged || clickHandler === Q.l_2.a) {
                    clickHandler = u_2(onClick, 5)
                    composerImpl.j0(clickHandler)
                }
                val onClickWrapper = clickHandler as M6.a_2
                // Closes the group opened with Y(627585460) before the wrapper is used, keeping
                // the group pairing balanced.
                composerImpl.r(false)
                T0_2.b(
                    androidx.compose.foundation.a_2.d(buttonModifier, false, null, onClickWrapper, 7),
                    null,
                    T0_2.i(
                        if (selected) {
                            i0_2.e(composerImpl, -2019592327, 2131034156, composerImpl, false)
                        } else {
                            i0_2.e(composerImpl, -2019521058, 2131034241, composerImpl, false)
                        },
                        composerImpl,
                        0
                    ),
                    null,
                    null,
                    Y.i.d(-941561745, X3.r_2(1, title, selected), composerImpl),
                    composerImpl,
                    196608,
                    26
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = X3.m_2(title, selected, onClick, changed, 1)
            }
        }

        /**
         * Shows a sheet through F0.a with onDismiss as its first argument. The content lambda q_2
         * receives a list of six resource strings, the last of them again on its own, the
         * selection and text states, and the three callbacks.
         */
        @JvmStatic
        fun showSupportSheet(onCancel: M6.a_2, onSubmit: M6.k_2, onDismiss: M6.a_2, composer: Q.m_2, changed: Int) {
            val composerImpl = composer as r_2
            composerImpl.a0(560318547)
            val dirty = changed or (if (composerImpl.h(onCancel)) 32 else 16) or (if (composerImpl.h(onSubmit)) 256 else 128) or
                    (if (composerImpl.h(onDismiss)) 2048 else 1024)
            // Each argument contributes 16 or 32, 128 or 256, and 1024 or 2048, so only changed
            // can supply bit 0x2 here. Skipping needs changed to carry 0x2 but not 0x1 while all
            // three checks return false, giving 0x492 = 1170.
            if ((dirty and 0x493) == 1170 && composerImpl.C()) {
                composerImpl.T()
            } else {
                val empty = Q.l_2.a
                composerImpl.Y(1876615285)
                // The selection state starts from y_2.u(null) and the text state from an empty
                // string. Each is created only when the value read back is the Q.l_2.a sentinel,
                // and is stored with j0 so later passes reuse it.
                var selectedState = composerImpl.N()
                if (selectedState === empty) {
                    selectedState = y_2.u(null)
                    composerImpl.j0(selectedState)
                }
                val selectedOption = selectedState as b0_2
                var textState = i0_2.h(composerImpl, false, 1876617514)
                if (textState === empty) {
                    textState = y_2.u("")
                    composerImpl.j0(textState)
                }
                val enteredText = textState as b0_2
                composerImpl.r(false)
                val options = arrayOfNulls<String>(6)
                // lastOption fills slot 5 of the array and is also passed to q_2 on its own.
                val lastOption = I2.f_2.e0(composerImpl, 2131821031)
                options[0] = I2.f_2.e0(composerImpl, 2131821067)
                options[1] = I2.f_2.e0(composerImpl, 2131821099)
                options[2] = I2.f_2.e0(composerImpl, 2131820603)
                options[3] = I2.f_2.e0(composerImpl, 2131820606)
                options[4] = I2.f_2.e0(composerImpl, 2131821106)
                options[5] = lastOption
                val optionList = o_2.u(options)
                // The first flags value moves onDismiss's bits down to the low slot: 2048 shr 9 is
                // 4 and 1024 shr 9 is 2, masked with 0xe and then ORed with 0x36030000.
                F0.a(
                    onDismiss,
                    null,
                    F0.f(null, composerImpl, 6, 2),
                    0.0f,
                    null,
                    p_2.g,
                    0L,
                    0.0f,
                    p_2.b(p_2.b, 0.7f),
                    null,
                    null,
                    null,
                    Y.i.d(
                        1875165515,
                        q_2(onDismiss, optionList, lastOption, selectedOption, enteredText, onCancel, onSubmit, 1),
                        composerImpl
                    ),
                    composerImpl,
                    ((dirty shr 9) and 0xe) or 0x36030000,
                    384,
                    3290
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = X3.l_2(onCancel, onSubmit, onDismiss, changed, 1)
            }
        }

        /**
         * Shows a sheet through F0.a. On its first pass it logs a SUPPORT_OPTIONS page view when
         * an analytics logger is present, using the source's name or "unknown". A stored state
         * holds a support address string. An effect object built from viewModel and that state is
         * handed to y_2.g together with true and viewModel.
         */
        @JvmStatic
        fun showSupportPopup(
            viewModel: EmailHelper,
            onDismiss: M6.a_2,
            analytics: AnalyticsLogger?,
            source: ScreenName?,
            composer: Q.m_2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as r_2
            composerImpl.a0(-1918495487)
            var dirty: Int
            // Each argument slot is checked only when changed leaves its bits at zero; otherwise
            // the caller's bits are kept. The first slot checks the literal true, not a parameter.
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.g(true)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(viewModel)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(onDismiss)) 256 else 128)
            }
            // 0xc00 is always added. When bit 0x10 of defaults is set, analytics counts as
            // defaulted: fullDirty becomes dirty or 0x6c00, which includes 0xc00 and also sets
            // 0x2000 as an unchanged analytics slot.
            var fullDirty = dirty or 0xc00
            val analyticsDefault = defaults and 0x10
            var currentAnalytics = analytics
            if (analyticsDefault != 0) {
                fullDirty = dirty or 0x6c00
            } else if ((changed and 0x6000) == 0) {
                fullDirty = fullDirty or (if (composerImpl.h(analytics)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                fullDirty = fullDirty or (if (composerImpl.f(source)) 131072 else 65536)
            }
            // Mask 0x12493 expects 0x12492 = 74898, with bit 0x1 clear. That value is built from 2
            // for the first slot, 16 for viewModel, 128 for onDismiss, 0x400 from the constant,
            // 8192 for analytics and 65536 for source.
            if ((0x12493 and fullDirty) == 74898 && composerImpl.C()) {
                composerImpl.T()
            } else {
                val empty = Q.l_2.a
                // A defaulted analytics becomes null in this pass, so no page view is logged and
                // the scope object also receives null.
                if (analyticsDefault != 0) {
                    currentAnalytics = null
                }
                val context = composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context
                composerImpl.Y(2002268182)
                var emailState = composerImpl.N()
                if (emailState === empty) {
                    emailState = y_2.u("help@vendor.example")
                    composerImpl.j0(emailState)
                }
                val supportEmail = emailState as b0_2
                // firstShow is true only when the value read back is the sentinel. true is written
                // at once so that later passes find a stored value.
                val firstShow = composerImpl.N() === empty
                if (firstShow) {
                    composerImpl.j0(true)
                }
                composerImpl.r(false)
                composerImpl.Y(2002273361)
                // The effect object is rebuilt when the first slot's bits equal 4, when
                // viewModel's check returns true, or when nothing is stored. It captures viewModel
                // and supportEmail.
                val effectChanged = ((fullDirty and 0xe) == 4) or composerImpl.h(viewModel)
                var effectState = composerImpl.N()
                if (effectChanged || effectState === empty) {
                    effectState = E_2(viewModel, supportEmail, null)
                    composerImpl.j0(effectState)
                }
                val effect = effectState as M6.n_2
                composerImpl.r(false)
                y_2.g(true, viewModel, effect, composerImpl)

                if (firstShow && currentAnalytics != null) {
                    currentAnalytics.logPageView(ScreenName.SUPPORT_OPTIONS, if (source != null) source.getName() else "unknown", "support_popup", null)
                }

                // (fullDirty shr 6) and 0xe moves onDismiss's 128 or 256 bits to 2 or 4, the first
                // slot of F0.a's flags.
                F0.a(
                    onDismiss,
                    null,
                    F0.f(null, composerImpl, 6, 2),
                    0.0f,
                    null,
                    p_2.g,
                    0L,
                    0.0f,
                    p_2.b(p_2.b, 0.7f),
                    null,
                    null,
                    null,
                    Y.i.d(
                        -384751623,
                        X3.j_2(onDismiss, currentAnalytics, source, viewModel, context, supportEmail),
                        composerImpl
                    ),
                    composerImpl,
                    ((fullDirty shr 6) and 0xe) or 0x36030000,
                    384,
                    3290
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = m4.g_2(viewModel, onDismiss, currentAnalytics, source, changed, defaults)
            }
        }

        /**
         * Returns a task for the asset named by spec.a. That is a task wrapping a result cached
         * under the key, or else a task already registered in t3.c_2.a under the key, or else a
         * new task over the A2.f_2 loader. A null spec throws K(0) before anything else.
         */
        @JvmStatic
        fun fetchAssetComposition(context: Context, spec: x3.l_2?, cacheKey: String?): t3.m_2 {
            if (spec == null) {
                throw K(0)
            }
            // The default cache key is replaced by one derived from the asset name
            val key = if (cacheKey == "__LottieInternalDefaultCacheKey__") "asset_" + spec.a else cacheKey
            // Example: spec.a of "intro.json" with the default key gives "asset_intro.json". Any
            // other cacheKey, including null, is used unchanged.
            val fileName = spec.a
            // The loader is built before any lookup, even when an existing task is returned.
            val loader = A2.f_2(context.applicationContext, fileName, key)
            val cached = if (key == null) null else z3.e_2.b.a.get(key) as t3.a_2?
            var task: t3.m_2? = null
            if (cached != null) {
                task = t3.m_2(J2.h_2(cached, 5))
            }
            val tasks = t3.c_2.a
            // The registered task is checked after the cache, so it takes precedence over the task
            // built from a cached result.
            if (key != null && tasks.containsKey(key)) {
                task = tasks.get(key) as t3.m_2?
            }
            if (task != null) {
                return task
            }
            val newTask = t3.m_2(loader)
            if (key != null) {
                // Both t3.b_2 objects share one flag. If the flag is already true once they are
                // attached with b and a, the task is not put in the map. When the map grows from
                // empty to one entry, t3.c_2.c() is called.
                val resultAlreadyReturned = AtomicBoolean(false)
                newTask.b(t3.b_2(key, resultAlreadyReturned, 0))
                newTask.a(t3.b_2(key, resultAlreadyReturned, 1))
                if (!resultAlreadyReturned.get()) {
                    tasks.put(key, newTask)
                    if (tasks.size == 1) {
                        t3.c_2.c()
                    }
                }
            }
            return newTask
        }

        @JvmStatic
        suspend fun fetchComposition(
            context: Context,
            spec: x3.l_2?,
            imageAssetsFolder: String?,
            fontAssetsFolder: String?,
            fontFileExtension: String?,
            cacheKey: String?
        ): t3.a_2 {
            // A null spec throws here, before any suspension.
            val task = fetchAssetComposition(context, spec, cacheKey)
            // Suspends until the task reports either a result or a failure
            val composition = suspendCoroutineUninterceptedOrReturn<t3.a_2> { continuation ->
                val cancellable = g8.i(1, O6.a_2.I(continuation))
                // s() is called before the two x3.m_2 objects are attached to the task and r()
                // after them; r()'s value is what the block returns.
                cancellable.s()
                task.b(x3.m_2(cancellable, 0))
                task.a(x3.m_2(cancellable, 1))
                cancellable.r()
            }
            // When composition.d is non-empty, g8.y_2.E is called with n8.d_2.c and an x3.o_2
            // carrying imageAssetsFolder. When composition.e is non-empty, the same happens with
            // x3.n_2 and the font folder and extension. Empty collections skip these calls, and
            // the composition is returned after them.
            if (!composition.d.isEmpty()) {
                g8.y_2.E(n8.d_2.c, x3.o_2(composition, context, imageAssetsFolder, null))
            }
            if (!composition.e.isEmpty()) {
                g8.y_2.E(n8.d_2.c, x3.n_2(composition, context, fontAssetsFolder, fontFileExtension, null))
            }
            return composition
        }

        @JvmStatic
        fun toHexString(bytes: ByteArray): String {
            val writer = java.io.ByteArrayOutputStream()
            for (b in bytes.indices) {
                val value = (bytes[b].toInt() and 0xFF).toShort()
                writer.write("0123456789ABCDEF"[(value.toInt() shr 4).toByte().toInt()].code)
                writer.write("0123456789ABCDEF"[(value.toInt() and 15).toByte().toInt()].code)
            }
            return String(writer.toByteArray())
        }

        @JvmStatic
        fun checkArgument(value: Boolean, errorMessage: String) {
            if (!value) {
                throw IllegalArgumentException(errorMessage)
            }
        }

        @JvmStatic
        fun checkNotNull(obj: Any?, message: String) {
            if (obj == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun checkNonNegative(value: Int) {
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        /**
         * Returns the drawable's own bitmap when it already fits, otherwise renders the drawable
         * into a new bitmap. In both paths a null config, or one for which a_2.m returns true, is
         * replaced by ARGB_8888.
         */
        @JvmStatic
        fun drawableToBitmap(drawable: Drawable, config: Bitmap.Config?, size: r3.h_2, scale: r3.f_2, allowInexactSize: Boolean): Bitmap {
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                val safeConfig = if (config != null && !a_2.m(config)) config else Bitmap.Config.ARGB_8888
                // The bitmap is reused only when its config equals the chosen config and either
                // allowInexactSize is true or the scale for the target size is exactly 1.0.
                if (bitmap.config == safeConfig) {
                    if (allowInexactSize) {
                        return bitmap
                    }
                    // L8.d_2.l packs two sizes into one Long, the first in the high 32 bits and
                    // the second in the low 32. For example, (200L shl 32) or 100 unpacks to 200
                    // and 100.
                    val dstSize = L8.d_2.l(bitmap.width, bitmap.height, size, scale, r3.h_2.c)
                    if (L8.d_2.m(
                            bitmap.width,
                            bitmap.height,
                            (dstSize shr 32).toInt(),
                            (dstSize and 0xffffffffL).toInt(),
                            scale
                        ) == 1.0
                    ) {
                        return bitmap
                    }
                }
            }

            val drawable = drawable.mutate()
            // A non-positive intrinsic size falls back to 512 on that axis.
            val intrinsicWidth = s3.g_2.b(drawable).takeIf { it > 0 } ?: 512
            val intrinsicHeight = s3.g_2.a(drawable).takeIf { it > 0 } ?: 512
            val dstSize = L8.d_2.l(intrinsicWidth, intrinsicHeight, size, scale, r3.h_2.c)
            val withinBoundsScale = L8.d_2.m(
                intrinsicWidth,
                intrinsicHeight,
                (dstSize shr 32).toInt(),
                (dstSize and 0xffffffffL).toInt(),
                scale
            )
            // With 512 by 512 and a scale of 0.5, both products are 256.0 before O6.a_2.Q turns
            // them into the output size.
            val outWidth = O6.a_2.Q(intrinsicWidth * withinBoundsScale)
            val outHeight = O6.a_2.Q(withinBoundsScale * intrinsicHeight)
            val safeConfig = if (config == null || a_2.m(config)) {
                Bitmap.Config.ARGB_8888
            } else {
                config
            }
            val result = Bitmap.createBitmap(outWidth, outHeight, safeConfig)
            // The current bounds are saved and restored after drawing, so the drawable keeps its
            // bounds once this returns. Drawing itself uses 0, 0, outWidth, outHeight to cover the
            // new bitmap.
            val left = drawable.bounds.left
            val top = drawable.bounds.top
            val right = drawable.bounds.right
            val bottom = drawable.bounds.bottom
            drawable.setBounds(0, 0, outWidth, outHeight)
            drawable.draw(Canvas(result))
            drawable.setBounds(left, top, right, bottom)
            return result
        }

        @JvmStatic
        fun throwSubtypeNotFound(type: s8.d_2<*>, decoder: v8.a_2<*>, serialName: String?) {
            // Calls b() on decoder first, then passes type.a and serialName, which may be null, to
            // w8.b0_2.j.
            decoder.b()
            w8.b0_2.j(type.a, serialName)
        }

        @JvmStatic
        fun throwUnexpectedSubtype(type: s8.d_2<*>, encoder: y8.o_2<*, *>, value: Any) {
            encoder.b()
            // The name passed on is the simple name of the class obtained for value's runtime
            // class. When that simple name is null, the class's toString() is used instead.
            val exactClass = kotlin.jvm.internal.y_2.a.b(value.javaClass)
            val serialName = exactClass.simpleName
            w8.b0_2.j(type.a, serialName ?: exactClass.toString())
        }
    }

    /**
     * Subclasses supply these four members; none of the companion helpers above calls them.
     */
    abstract fun isSupported(config: z0.h_2): Boolean
    abstract fun decode(options: z0.h_2): Any?
    abstract fun findByName(name: String): n_2?
    abstract fun bindView(item: I2.i, viewHolder: j_2)
}
