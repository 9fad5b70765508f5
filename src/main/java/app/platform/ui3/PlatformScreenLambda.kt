/*
 * Provides four screen bodies behind one function object. Each public constructor fixes a variant
 * number and stores its arguments in the shared untyped fields, and invoke switches on that number
 * and casts the fields back. Variant 0 wraps cached list content in a padded, coloured modifier.
 * Variant 1 hands four callbacks and the model's entries to com.sun.jna.n_2.d. Variant 2 builds a
 * language-tagged URL and feeds cached state lambdas to ComposeResources.ContentScreen. Variant 3
 * draws an icon button and a card with title, message and confirm button. The primary constructor
 * is private, so a variant and its field types always agree.
 */
package app.platform.ui3

import A0.D_2
import A2.x_2
import N.F1_2
import N.T0_2
import Q.X_2
import Q.b0_2
import Q.g0_2
import Q.i0_2
import Q.o0_2
import Q.y_2
import android.content.Context
import app.platform.actions.StateAction
import app.platform.actions.StateCounterAction
import app.platform.compose.ComposeResources
import app.platform.config.UrlConfig
import app.platform.list.PlatformListModel
import app.platform.list.PlatformListState
import app.platform.locale.LocaleSettings
import app.platform.model.PlatformActions
import app.platform.service.PlatformService
import app.platform.sheet.SheetComposables
import app.platform.sheet.SheetConfirmAction
import app.platform.state.PairedStateAction
import app.platform.state.PairedStateCallback
import app.platform.store.PlatformStore
import app.platform.web.PageHandler
import app.platform.web.SessionHandler
import c0.s_2
import j0.G_2
import y.N_2
import y.O_2
import y.t_2
import y0.L

/**
 * Composable content shared by several screens; [variant] selects which one is rendered.
 */
class PlatformScreenLambda private constructor(
    val variant: Int,
    val state: b0_2<*>,
    val primary: Any?,
    val action: Any?,
    val secondary: Any?,
    val callback: Any?,
    val extra: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Variant 0: primary and the two Function1 values become callbacks of PlatformListContent,
     * which is rebuilt whenever any argument or state is reported changed.
     */
    constructor(
        primary: Function0<*>,
        secondary: Function1<*, *>,
        callback: Function1<*, *>,
        action: PlatformActions,
        state: b0_2<*>,
        extra: PlatformService,
    ) : this(0, state, primary, action, secondary, callback, extra)

    /**
     * Variant 3, served by the else branch: primary is the icon button's action, while extra,
     * action, secondary, callback and state feed SheetConfirmAction.
     */
    constructor(
        primary: Function0<*>,
        extra: PlatformService,
        action: PlatformStore,
        secondary: SessionHandler,
        callback: Context,
        state: b0_2<*>,
    ) : this(3, state, primary, action, secondary, callback, extra)

    /**
     * Variant 1: state must hold a PlatformListState, because invoke casts state.value to it on
     * every call.
     */
    constructor(
        action: PlatformListModel,
        primary: Function0<*>,
        secondary: Function0<*>,
        callback: Function0<*>,
        extra: Function0<*>,
        state: b0_2<*>,
    ) : this(1, state, primary, action, secondary, callback, extra)

    /**
     * Variant 2: state must hold a Boolean and callback a String, both read through value on every
     * call, and extra supplies the count through i().
     */
    constructor(
        primary: LocaleSettings,
        action: UrlConfig,
        secondary: PageHandler,
        state: b0_2<*>,
        callback: b0_2<*>,
        extra: g0_2,
    ) : this(2, state, primary, action, secondary, callback, extra)

    /**
     * Only variants 0 and 2 use scope, casting it to N_2 for padding. flags carries the bits
     * tested by each branch's skip check, and every branch returns Unit.
     */
    override fun invoke(scope: Any?, composerArg: Any?, flags: Any?): Any? {
        // Values read back through N() and i0_2.h are compared with empty by identity. The code
        // treats a match as an empty slot and builds a new object, which it passes to j0.
        val empty: X_2 = Q.l_2.a
        return when (variant) {
            0 -> {
                val paddingValues = scope as N_2
                val composer = composerArg as Q.m_2
                val changed = (flags as Number).toInt()
                // Skip when the inputs are unchanged and the composer allows skipping.
                if (((if ((changed and 6) == 0) changed or (if ((composer as Q.r_2).f(paddingValues)) 4 else 2) else changed) and 0x13) == 18) {
                    // When mask 6 is empty, 2 is added if f(paddingValues) is false, or 4 if it is
                    // true. The result masked with 0x13 must equal 18: bit 4 set, bit 1 set, bit 0
                    // clear. Example: changed = 16 with f false gives 18, so C() decides; with f
                    // true it gives 20, which masks to 16 and composes.
                    val skipComposer = composer as Q.r_2
                    if (skipComposer.C()) {
                        skipComposer.T()
                        return Unit
                    }
                }
                // Built inside out: a_2.a with a color and G_2.a, then b_2.h with paddingValues,
                // then b_2.j with the same resource value passed in both trailing positions.
                val modifier: s_2 = androidx.compose.foundation.layout.b_2.j(
                    androidx.compose.foundation.layout.b_2.h(
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.c_2.c,
                            ComposeResources.color(composer, 2131034242),
                            G_2.a,
                        ),
                        paddingValues,
                    ),
                    x_2.p(composer, 2131099648),
                    x_2.p(composer, 2131099648),
                )
                val alignment: c0.h_2 = c0.c_2.z
                val composerImpl = composer as Q.r_2
                composerImpl.Y(2093487774)
                // changedFirst through changedAll OR the f and h results for every captured input,
                // so a single changed input is enough to rebuild the content.
                val changedFirst = composerImpl.f(state) or composerImpl.f(primary as Function0<*>)
                val actions = action as PlatformActions
                val changedSecond = changedFirst or composerImpl.h(actions) or
                    composerImpl.f(secondary as Function1<*, *>) or composerImpl.f(callback as Function1<*, *>)
                val service = extra as PlatformService
                val changedAll = changedSecond or composerImpl.h(service)
                var remembered = composerImpl.N()
                // On an empty slot or any change, a new PlatformListContent is built from the
                // current values and passed to j0. Otherwise the instance from N() is reused, so
                // m6.a_2.b keeps receiving the same object.
                if (changedAll || remembered === empty) {
                    val onCallback = callback as Function1<*, *>
                    val onSecondary = secondary as Function1<*, *>
                    val sharedState = state
                    val onPrimary = primary as Function0<*>
                    val content = PlatformListContent(onPrimary, onSecondary, onCallback, actions, sharedState, service)
                    composerImpl.j0(content)
                    remembered = content
                }
                val listContent = remembered as Function1<*, *>
                composerImpl.r(false)
                m6.a_2.b(modifier, null, null, false, null, alignment, null, false, listContent, composerImpl, 196608, 222)
                Unit
            }

            1 -> {
                val composer = composerArg as Q.m_2
                val changed = (flags as Number).toInt()
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((changed and 0x11) == 16) {
                    // Here only the incoming flags are tested: 0x11 covers bits 0 and 4, and the
                    // result must be 16. So changed = 16 reaches C(), while 17 or 0 always
                    // composes.
                    val skipComposer = composer as Q.r_2
                    if (skipComposer.C()) {
                        skipComposer.T()
                        return Unit
                    }
                }
                // state.value and model.entries are read fresh on every composition. The cast
                // throws if the state holds anything other than a PlatformListState.
                val listState = state.value as PlatformListState
                val model = action as PlatformListModel
                val onSecondary = secondary as Function0<*>
                com.sun.jna.n_2.d(
                    primary as Function0<*>,
                    onSecondary,
                    callback as Function0<*>,
                    extra as Function0<*>,
                    model.entries,
                    listState,
                    composer,
                    0,
                )
                Unit
            }

            2 -> {
                val paddingValues = scope as N_2
                val composer = composerArg as Q.m_2
                val changed = (flags as Number).toInt()
                // Skip when the inputs are unchanged and the composer allows skipping.
                if (((if ((changed and 6) == 0) changed or (if ((composer as Q.r_2).f(paddingValues)) 4 else 2) else changed) and 0x13) == 18) {
                    val skipComposer = composer as Q.r_2
                    if (skipComposer.C()) {
                        skipComposer.T()
                        return Unit
                    }
                }
                val language = (primary as LocaleSettings).language.code()
                val baseUrl = (action as UrlConfig).url()
                // Appends the language as a query parameter, keeping any existing query.
                val separator = if (baseUrl.contains("?", false)) "&" else "?"
                // Example: a base of /help gives /help?lang=de, while /help?tab=2 gives
                // /help?tab=2&lang=de. The value of language.code() is appended as returned, and
                // contains is case-sensitive.
                val url = baseUrl + separator + "lang=" + language
                // enabled, text and count are read from their holders on each call and passed to
                // ContentScreen as plain values. The lambdas below receive the holders themselves.
                val enabled = state.value as Boolean
                val textState = callback as b0_2<*>
                val text = textState.value as String
                val counter = extra as g0_2
                val count = counter.i()
                val modifier: s_2 = androidx.compose.foundation.layout.b_2.k(
                    androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c, paddingValues),
                    x_2.p(composer, 2131100561),
                    0.0f,
                    2,
                )
                val composerImpl = composer as Q.r_2
                composerImpl.Y(-671147559)
                // Unlike variant 0, the four lambdas here are created only when the slot matches
                // empty and never on input changes. They therefore keep the state, textState and
                // counter instances captured the first time; a different holder passed later is
                // not seen by them.
                var pairedAction = composerImpl.N()
                if (pairedAction === empty) {
                    pairedAction = PairedStateAction(state, textState, 5)
                    composerImpl.j0(pairedAction)
                }
                val onPairedAction = pairedAction as Function0<*>
                var stateAction = i0_2.h(composerImpl, false, -671144131)
                if (stateAction === empty) {
                    stateAction = StateAction(state, 8)
                    composerImpl.j0(stateAction)
                }
                val onStateAction = stateAction as Function0<*>
                var pairedCallback = i0_2.h(composerImpl, false, -671141614)
                if (pairedCallback === empty) {
                    pairedCallback = PairedStateCallback(state, textState, 3)
                    composerImpl.j0(pairedCallback)
                }
                val onPairedCallback = pairedCallback as Function1<*, *>
                var counterAction = i0_2.h(composerImpl, false, -671137611)
                if (counterAction === empty) {
                    counterAction = StateCounterAction(textState, counter)
                    composerImpl.j0(counterAction)
                }
                val onCounterAction = counterAction as Function0<*>
                // This r(false) matches Y(-671147559) above, so only the four cached slots fall
                // between them, and ContentScreen is called afterwards.
                composerImpl.r(false)
                ComposeResources.ContentScreen(
                    modifier, url, secondary as PageHandler, onPairedAction, onStateAction, onPairedCallback,
                    onCounterAction, enabled, text, count, null, null, false, composerImpl,
                    1797632, 384, 3072,
                )
                Unit
            }

            else -> {
                val composer = composerArg as Q.m_2
                val changed = (flags as Number).toInt()
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((changed and 0x11) == 16) {
                    val skipComposer = composer as Q.r_2
                    if (skipComposer.C()) {
                        skipComposer.T()
                        return Unit
                    }
                }
                // Four node blocks follow, each with the same sequence. It computes a policy,
                // reads y_2.q and l(), and prepares the modifier with c0.a_2.c. It then calls
                // c0(), followed by k(nodeFactory) when S is true or m0() otherwise. Last, it sets
                // policy, locals, key hash and modifier in that order.
                val baseModifier = c0.p_2.a
                val fillModifier: s_2 = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
                val outerPolicy: L = y.p_2.e(c0.c_2.e, false)
                val outerKeyHash = y_2.q(composer)
                val composerImpl = composer as Q.r_2
                val outerLocals: o0_2 = composerImpl.l()
                val outerModifier: s_2 = c0.a_2.c(composer, fillModifier)
                val nodeFactory: D_2 = A0.i.b
                composerImpl.c0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.m0()
                }
                val setPolicy: A0.h_2 = A0.i.f
                y_2.z(setPolicy, composer, outerPolicy)
                val setLocals: A0.h_2 = A0.i.e
                y_2.z(setLocals, composer, outerLocals)
                val setKeyHash: A0.h_2 = A0.i.i
                // j2.c_2.l runs only when S is true or N() differs from the hash, so an unchanged
                // hash is read but not rewritten. The same guard repeats in every block.
                if (composerImpl.S || composerImpl.N() != outerKeyHash) {
                    j2.c_2.l(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
                }
                val setModifier: A0.h_2 = A0.i.c
                y_2.z(setModifier, composer, outerModifier)
                val headerModifier: s_2 = androidx.compose.foundation.layout.b_2.i(baseModifier, x_2.p(composer, 2131099660))
                val arrangement: y.d_2 = y.k_2.c
                val horizontalAlignment: c0.h_2 = c0.c_2.y
                val headerPolicy: t_2 = y.s_2.a(arrangement, horizontalAlignment, composer, 0)
                val headerKeyHash = y_2.q(composer)
                val headerLocals: o0_2 = composerImpl.l()
                val headerNodeModifier: s_2 = c0.a_2.c(composer, headerModifier)
                composerImpl.c0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.m0()
                }
                y_2.z(setPolicy, composer, headerPolicy)
                y_2.z(setLocals, composer, headerLocals)
                if (composerImpl.S || composerImpl.N() != headerKeyHash) {
                    j2.c_2.l(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
                }
                y_2.z(setModifier, composer, headerNodeModifier)
                val iconModifier: s_2 = androidx.compose.foundation.a_2.a(baseModifier, j0.p_2.g, D.e_2.a)
                val iconContent: Y.c_2 = SheetComposables.iconContent
                T0_2.d(primary as Function0<*>, iconModifier, false, null, iconContent, composer, 196608, 28)
                // Four blocks are opened in this branch and four r(true) calls appear. These two
                // follow the icon button and the last two follow the confirm button, so keep the
                // counts equal when adding or removing a block.
                composerImpl.r(true)
                composerImpl.r(true)
                // Built inside out: full width, then m6.a_2.l with a resource value, a color and a
                // shape, then a_2.a with a second color and an identical shape. Both shapes pass
                // one resource value twice followed by 0.0f twice.
                val cardModifier: s_2 = androidx.compose.foundation.a_2.a(
                    m6.a_2.l(
                        androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                        x_2.p(composer, 2131099649),
                        ComposeResources.color(composer, 2131034245),
                        D.e_2.c(x_2.p(composer, 2131099666), x_2.p(composer, 2131099666), 0.0f, 0.0f, 12),
                    ),
                    ComposeResources.color(composer, 2131034955),
                    D.e_2.c(x_2.p(composer, 2131099666), x_2.p(composer, 2131099666), 0.0f, 0.0f, 12),
                )
                val cardPolicy: L = y.p_2.e(c0.c_2.a, false)
                val cardKeyHash = y_2.q(composer)
                val cardLocals: o0_2 = composerImpl.l()
                val cardNodeModifier: s_2 = c0.a_2.c(composer, cardModifier)
                composerImpl.c0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.m0()
                }
                y_2.z(setPolicy, composer, cardPolicy)
                y_2.z(setLocals, composer, cardLocals)
                if (composerImpl.S || composerImpl.N() != cardKeyHash) {
                    j2.c_2.l(cardKeyHash, composerImpl, cardKeyHash, setKeyHash)
                }
                y_2.z(setModifier, composer, cardNodeModifier)
                // The body passes four resource values to b_2.l, with the same id first and third,
                // and wraps the result in m9.g_2.q with m9.g_2.n(composer).
                val bodyModifier: s_2 = m9.g_2.q(
                    androidx.compose.foundation.layout.b_2.l(
                        androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                        x_2.p(composer, 2131099678),
                        x_2.p(composer, 2131099684),
                        x_2.p(composer, 2131099678),
                        x_2.p(composer, 2131099690),
                    ),
                    m9.g_2.n(composer),
                )
                val bodyPolicy: t_2 = y.s_2.a(arrangement, horizontalAlignment, composer, 48)
                val bodyKeyHash = y_2.q(composer)
                val bodyLocals: o0_2 = composerImpl.l()
                val bodyNodeModifier: s_2 = c0.a_2.c(composer, bodyModifier)
                composerImpl.c0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.m0()
                }
                y_2.z(setPolicy, composer, bodyPolicy)
                y_2.z(setLocals, composer, bodyLocals)
                if (composerImpl.S || composerImpl.N() != bodyKeyHash) {
                    j2.c_2.l(bodyKeyHash, composerImpl, bodyKeyHash, setKeyHash)
                }
                y_2.z(setModifier, composer, bodyNodeModifier)
                // Title and message share the font resource and the trailing L0.N_2 arguments.
                // They differ in string, size, line height, color and weight (700 and 500), and
                // i0_2.t calls separate them from each other and from the button.
                val title = I2.f_2.e0(composer, 2131821129)
                val titleSize = I3.a_2.m0(4294967296L, x_2.p(composer, 2131099671))
                val titleLineHeight = I3.a_2.m0(4294967296L, x_2.p(composer, 2131099680))
                val titleFont: P0.l_2 = com.sun.jna.n_2.e(ComposeResources.font(2131230720, null, 14))
                val titleWeight = P0.t_2(700)
                val titleColor = ComposeResources.color(composer, 2131034252)
                F1_2.b(
                    title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    L0.N_2(titleColor, titleSize, titleWeight, titleFont, 0L, 5, titleLineHeight, 16613336),
                    composer, 0, 0, 65534,
                )
                i0_2.t(2131099689, composer, baseModifier, composer)
                val message = I2.f_2.e0(composer, 2131821005)
                val messageSize = I3.a_2.m0(4294967296L, x_2.p(composer, 2131099660))
                val messageLineHeight = I3.a_2.m0(4294967296L, x_2.p(composer, 2131099671))
                val messageFont: P0.l_2 = com.sun.jna.n_2.e(ComposeResources.font(2131230720, null, 14))
                val messageWeight = P0.t_2(500)
                val messageColor = ComposeResources.color(composer, 2131034249)
                F1_2.b(
                    message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    L0.N_2(messageColor, messageSize, messageWeight, messageFont, 0L, 5, messageLineHeight, 16613336),
                    composer, 0, 0, 65534,
                )
                i0_2.t(2131099678, composer, baseModifier, composer)
                val buttonModifier: s_2 = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
                val defaultPadding: O_2 = N.k_2.a
                val buttonColors: N.j_2 = N.k_2.a(ComposeResources.color(composer, 2131034156), 0L, composer, 14)
                val buttonShape: D.d_2 = D.e_2.a(x_2.p(composer, 2131099654))
                val horizontalPadding = x_2.p(composer, 2131099666)
                val verticalPadding = x_2.p(composer, 2131099652)
                val contentPadding = O_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                composerImpl.Y(1026311485)
                // The change check starts from f(null) and adds service, store, session and
                // context, using f for store and h for the rest. Any reported change, or an empty
                // slot, rebuilds SheetConfirmAction from the current inputs, and that object
                // becomes the action of T0_2.a.
                val changedNone = composerImpl.f(null)
                val service = extra as PlatformService
                val changedService = changedNone or composerImpl.h(service)
                val store = action as PlatformStore
                val changedStore = changedService or composerImpl.f(store)
                val session = secondary as SessionHandler
                val changedSession = changedStore or composerImpl.h(session)
                val context = callback as Context
                val changedAll = changedSession or composerImpl.h(context)
                var remembered = composerImpl.N()
                val sharedState = state
                if (changedAll || remembered === empty) {
                    val confirmAction = SheetConfirmAction(service, store, session, context, sharedState)
                    composerImpl.j0(confirmAction)
                    remembered = confirmAction
                }
                val onConfirm = remembered as Function0<*>
                composerImpl.r(false)
                // The content passed through Y.i.d wraps StateContentLambda over sharedState, the
                // same holder the confirm action receives.
                T0_2.a(
                    onConfirm, buttonModifier, false, buttonShape, buttonColors, null, null, contentPadding,
                    Y.i.d(550779190, StateContentLambda(sharedState, 3), composer), composer,
                    805306416, 356,
                )
                composerImpl.r(true)
                composerImpl.r(true)
                Unit
            }
        }
    }
}
