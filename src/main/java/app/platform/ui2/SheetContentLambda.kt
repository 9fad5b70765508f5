/*
 * Builds one of three Compose layouts from a single `invoke` entry point, and the `kind` value set
 * at construction picks which one. Every branch casts its arguments, may call `T()` instead of
 * building anything, and otherwise emits a fixed tree of nested blocks. Each block follows the
 * same steps: it reads a hash, locals and a materialized modifier, calls `c0`, then calls `k` or
 * `m0`, then applies the setters through `y_2.z`. Kinds 0 and 1 send `onClick` to a top icon
 * button and `onDismiss` to a bottom primary button. The remaining kind sends `onClick` to a
 * clickable image and an action button, and sends a remembered wrapper of `onDismiss` to a second
 * button. Every `c0` in a branch is matched by a later `r(true)` in that same branch.
 */
package app.platform.ui2

import A0.D_2
import L0.N_2
import N.F1_2
import N.T0_2
import Q.i0_2
import Q.o0_2
import Q.y_2
import actions.ActionLambda
import app.components.Components
import app.ui.compose3.InfoSection
import buttons.AppButtons
import cards.CardActionComposables
import cards.CardHeaderComposables
import j0.G_2
import y.T_2
import y.U_2
import y.V_2
import y0.L
import y0.Q_2
import y6.B_2
import z6.A_2

/**
 * Composable content picked by [kind]: 0 and 1 are bottom sheet bodies, any other value is card content.
 */
class SheetContentLambda(
    @JvmField val onClick: M6.a_2,
    @JvmField val onDismiss: M6.a_2,
    @JvmField val kind: Int,
) : M6.o_2<Any?, Any?, Any?, Any?> {
    /**
     * The `receiver` argument is never read. `composerArg` is cast to `Q.m_2` and `changedArg` to
     * `Number` at the top of every branch, so arguments of any other type throw
     * `ClassCastException` before any block is emitted. All three branches return `B_2.a`, whether
     * they built nodes or took the `T()` path.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // `kind` is fixed per instance, so one object always produces the same layout. Any value
        // other than 0 and 1, negative ones included, falls to the `else` branch.
        when (kind) {
            0 -> {
                val composer = composerArg as Q.m_2
                val changed = (changedArg as Number).toInt()
                // Worked values: `changed` of 0 or 17 masks to 0 or 17, so the full layout is
                // built without consulting `C()`. `changed` of 16 or 18 masks to 16, so `C()`
                // decides. The `Q.r_2` cast here only runs when the first test holds, because `&&`
                // short-circuits.
                if ((changed and 0x11) == 16 && (composer as Q.r_2).C()) {
                    // Nothing else is emitted on this path. The branch still falls through to
                    // return `B_2.a`.
                    composer.T()
                } else {
                    // `baseModifier` is the starting value for every modifier chain in this
                    // branch. It is also passed as-is to the `i0_2` calls between children.
                    val baseModifier = c0.p_2.a
                    val rootModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
                    val rootPolicy: L = y.p_2.e(c0.c_2.e, false)
                    // `rootHash` is read before `c0` and is compared later against `N()` to decide
                    // whether `j2.c_2.l` runs for this block.
                    val rootHash = y_2.q(composer)
                    val composerImpl = composer as Q.r_2
                    val rootLocals: o0_2 = composerImpl.l()
                    val rootMaterialized = c0.a_2.c(composer, rootModifier)
                    // The same `nodeConstructor` is passed to `k` by all six blocks of this
                    // branch.
                    val nodeConstructor: D_2 = A0.i.b
                    // Every block here repeats one order: hash, locals and materialized modifier
                    // are read first, then `c0`, then `k` or `m0`, then the measure-policy,
                    // locals, key-hash and modifier setters. A new block should copy this order
                    // and add its own matching `r(true)`.
                    composerImpl.c0()
                    // When `S` is set, the constructor goes to `k`; otherwise `m0` is called and
                    // the constructor is not used for this block.
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.m0()
                    }
                    // The four setters are read once from `A0.i` here and below, then reused by
                    // every later block in the branch instead of being read again.
                    val setMeasurePolicy = A0.i.f
                    y_2.z(setMeasurePolicy, composer, rootPolicy)
                    val setLocals = A0.i.e
                    y_2.z(setLocals, composer, rootLocals)
                    val setKeyHash = A0.i.i
                    // Worked case: with `S` false and `N()` equal to `rootHash`, `j2.c_2.l` is
                    // skipped. With `S` true it always runs, whatever `N()` returns. The hash is
                    // passed twice, as first and third argument.
                    if (composerImpl.S || composerImpl.N() != rootHash) {
                        j2.c_2.l(rootHash, composerImpl, rootHash, setKeyHash)
                    }
                    val setModifier = A0.i.c
                    y_2.z(setModifier, composer, rootMaterialized)
                    // The padding comes from a dimension resource through `A2.x_2.p`. The
                    // `noticeColumn` block below uses the same `b_2.i` form with a different
                    // dimension.
                    val columnModifier = androidx.compose.foundation.layout.b_2.i(baseModifier, A2.x_2.p(composer, 2131099660))
                    // Both values are reused by the `noticeColumn` block. The content block keeps
                    // `verticalArrangement` but switches to `c0.c_2.z`.
                    val verticalArrangement: y.d_2 = y.k_2.c
                    val horizontalAlignment: c0.h_2 = c0.c_2.y
                    val columnPolicy: y.t_2 = y.s_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val columnHash = y_2.q(composer)
                    val columnLocals: o0_2 = composerImpl.l()
                    val columnMaterialized = c0.a_2.c(composer, columnModifier)
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.m0()
                    }
                    y_2.z(setMeasurePolicy, composer, columnPolicy)
                    y_2.z(setLocals, composer, columnLocals)
                    if (composerImpl.S || composerImpl.N() != columnHash) {
                        j2.c_2.l(columnHash, composerImpl, columnHash, setKeyHash)
                    }
                    y_2.z(setModifier, composer, columnMaterialized)
                    val iconButtonModifier = androidx.compose.foundation.a_2.a(baseModifier, j0.p_2.g, D.e_2.a)
                    val iconContent: Y.c_2 = InfoSheetComposables.iconButtonContent
                    // The icon button receives `onClick` together with
                    // `InfoSheetComposables.iconButtonContent`. The `kind` 1 branch makes the same
                    // call with its own content object.
                    T0_2.d(onClick, iconButtonModifier, false, null, iconContent, composer, 196608, 28)
                    // These two `r(true)` calls match the column `c0` and then the root `c0`, in
                    // reverse order. The card block therefore starts only after both are matched.
                    composerImpl.r(true)
                    composerImpl.r(true)
                    // The same `D.e_2.c(...)` value is built twice: once inside `m6.a_2.l` and
                    // once as the outer argument. Both use dimension 2131099666 for their first
                    // two values and 0.0f for the next two, so editing one copy alone makes them
                    // differ. The `kind` 1 branch builds an identical chain.
                    val cardModifier = androidx.compose.foundation.a_2.a(
                        m6.a_2.l(
                            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                            A2.x_2.p(composer, 2131099649),
                            m3.g_2.s(composer, 2131034245),
                            D.e_2.c(A2.x_2.p(composer, 2131099666), A2.x_2.p(composer, 2131099666), 0.0f, 0.0f, 12),
                        ),
                        m3.g_2.s(composer, 2131034955),
                        D.e_2.c(A2.x_2.p(composer, 2131099666), A2.x_2.p(composer, 2131099666), 0.0f, 0.0f, 12),
                    )
                    // `topStart` is kept in a local because the notice block reuses it for its own
                    // policy.
                    val topStart: c0.j_2 = c0.c_2.a
                    val cardPolicy: L = y.p_2.e(topStart, false)
                    val cardHash = y_2.q(composer)
                    val cardLocals: o0_2 = composerImpl.l()
                    val cardMaterialized = c0.a_2.c(composer, cardModifier)
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.m0()
                    }
                    y_2.z(setMeasurePolicy, composer, cardPolicy)
                    y_2.z(setLocals, composer, cardLocals)
                    if (composerImpl.S || composerImpl.N() != cardHash) {
                        j2.c_2.l(cardHash, composerImpl, cardHash, setKeyHash)
                    }
                    y_2.z(setModifier, composer, cardMaterialized)
                    // The padding chain receives four dimensions, and the first and third are the
                    // same resource. `m9.g_2.q` then combines that chain with the value returned
                    // by `m9.g_2.n(composer)`.
                    val scrollModifier = m9.g_2.q(
                        androidx.compose.foundation.layout.b_2.l(
                            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                            A2.x_2.p(composer, 2131099678),
                            A2.x_2.p(composer, 2131099684),
                            A2.x_2.p(composer, 2131099678),
                            A2.x_2.p(composer, 2131099690),
                        ),
                        m9.g_2.n(composer),
                    )
                    // Unlike the column policy, this one passes `c0.c_2.z` and the flag 48 instead
                    // of `c0.c_2.y` and 0.
                    val contentPolicy: y.t_2 = y.s_2.a(verticalArrangement, c0.c_2.z, composer, 48)
                    val contentHash = y_2.q(composer)
                    val contentLocals: o0_2 = composerImpl.l()
                    val contentMaterialized = c0.a_2.c(composer, scrollModifier)
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.m0()
                    }
                    y_2.z(setMeasurePolicy, composer, contentPolicy)
                    y_2.z(setLocals, composer, contentLocals)
                    if (composerImpl.S || composerImpl.N() != contentHash) {
                        j2.c_2.l(contentHash, composerImpl, contentHash, setKeyHash)
                    }
                    y_2.z(setModifier, composer, contentMaterialized)
                    // This first child of the content block takes its description from a string
                    // resource. The trailing `0` and `124` are passed exactly as given.
                    m8.a_2.a(
                        s0.c_2.O(2131165527, composer, 0),
                        I2.f_2.e0(composer, 2131821066),
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        0,
                        124,
                    )
                    // The `i0_2.t` and `i0_2.B` calls between children each take a dimension id
                    // plus `baseModifier`. This branch uses `t` around the title and `B` inside
                    // the notice column.
                    i0_2.t(2131099707, composer, baseModifier, composer)
                    // The title size and line height are fixed at 24 and 32 through `I3.a_2.b0`,
                    // and the color is a literal long rather than a resource. The `kind` 1 title
                    // instead reads both sizes and its color from resources.
                    val title = I2.f_2.e0(composer, 2131821065)
                    val titleSize = I3.a_2.b0(24)
                    val titleLineHeight = I3.a_2.b0(32)
                    // Every text in this file builds its font from the same resource 2131230720
                    // with arguments `null` and 14. Changing the typeface means changing each
                    // occurrence.
                    val titleFont: P0.l_2 = com.sun.jna.n_2.e(m3.g_2.f(2131230720, null, 14))
                    val titleWeight = P0.t_2(600)
                    val titleColor = G_2.d(4279308824L)
                    // The text goes in first and the style `N_2` is built inline. Every other
                    // parameter stays at the placeholder values seen in the later text calls.
                    F1_2.b(
                        title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        N_2(titleColor, titleSize, titleWeight, titleFont, 0L, 3, titleLineHeight, 16613336),
                        composer, 0, 0, 65534,
                    )
                    i0_2.t(2131099678, composer, baseModifier, composer)
                    // The notice background chain takes a color resource and `D.e_2.a` over
                    // dimension 2131099654. The notice column uses that same dimension for its
                    // `b_2.i` value.
                    val noticeModifier = androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                        m3.g_2.s(composer, 2131034156),
                        D.e_2.a(A2.x_2.p(composer, 2131099654)),
                    )
                    val noticePolicy: L = y.p_2.e(topStart, false)
                    val noticeHash = y_2.q(composer)
                    val noticeLocals: o0_2 = composerImpl.l()
                    val noticeMaterialized = c0.a_2.c(composer, noticeModifier)
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.m0()
                    }
                    y_2.z(setMeasurePolicy, composer, noticePolicy)
                    y_2.z(setLocals, composer, noticeLocals)
                    if (composerImpl.S || composerImpl.N() != noticeHash) {
                        j2.c_2.l(noticeHash, composerImpl, noticeHash, setKeyHash)
                    }
                    y_2.z(setModifier, composer, noticeMaterialized)
                    // This block reuses `verticalArrangement` and `horizontalAlignment` from the
                    // top column. It is the innermost of the three blocks opened inside the
                    // content.
                    val noticeColumnModifier = androidx.compose.foundation.layout.b_2.i(baseModifier, A2.x_2.p(composer, 2131099654))
                    val noticeColumnPolicy: y.t_2 = y.s_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val noticeColumnHash = y_2.q(composer)
                    val noticeColumnLocals: o0_2 = composerImpl.l()
                    val noticeColumnMaterialized = c0.a_2.c(composer, noticeColumnModifier)
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.m0()
                    }
                    y_2.z(setMeasurePolicy, composer, noticeColumnPolicy)
                    y_2.z(setLocals, composer, noticeColumnLocals)
                    if (composerImpl.S || composerImpl.N() != noticeColumnHash) {
                        j2.c_2.l(noticeColumnHash, composerImpl, noticeColumnHash, setKeyHash)
                    }
                    y_2.z(setModifier, composer, noticeColumnMaterialized)
                    // The heading uses 16 and 24 with weight 600, while the body below uses 14 and
                    // 20 with weight 500. Both pass 0 and 16646104 as `N_2` arguments, whereas the
                    // title passed 3 and 16613336.
                    val heading = I2.f_2.e0(composer, 2131820776)
                    val headingSize = I3.a_2.b0(16)
                    val headingLineHeight = I3.a_2.b0(24)
                    val headingFont: P0.l_2 = com.sun.jna.n_2.e(m3.g_2.f(2131230720, null, 14))
                    val headingWeight = P0.t_2(600)
                    val headingColor = G_2.d(4279769377L)
                    val headingStyle = N_2(headingColor, headingSize, headingWeight, headingFont, 0L, 0, headingLineHeight, 16646104)
                    F1_2.b(heading, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 0, 0, 65534)
                    // `i0_2.B` separates heading from body here, and again body from image.
                    i0_2.B(2131099670, composer, baseModifier, composer)
                    val body = I2.f_2.e0(composer, 2131821147)
                    val bodySize = I3.a_2.b0(14)
                    val bodyLineHeight = I3.a_2.b0(20)
                    val bodyFont: P0.l_2 = com.sun.jna.n_2.e(m3.g_2.f(2131230720, null, 14))
                    val bodyWeight = P0.t_2(500)
                    val bodyColor = G_2.d(4282928219L)
                    val bodyStyle = N_2(bodyColor, bodySize, bodyWeight, bodyFont, 0L, 0, bodyLineHeight, 16646104)
                    F1_2.b(body, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65534)
                    i0_2.B(2131099650, composer, baseModifier, composer)
                    // The image is passed `""` as its description, unlike the content's first
                    // image, which uses a string resource.
                    val noticeImage: n0.c_2 = s0.c_2.O(2131165526, composer, 0)
                    val contentScale: Q_2 = y0.i.a
                    m8.a_2.a(
                        noticeImage,
                        "",
                        androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                        null,
                        contentScale,
                        0.0f,
                        null,
                        composer,
                        25008,
                        104,
                    )
                    // These two calls match the `noticeColumn` `c0` and the notice `c0`. The
                    // `y.c_2.a` call and the button that follow are therefore emitted at the
                    // content level.
                    composerImpl.r(true)
                    composerImpl.r(true)
                    // `y.c_2.a` receives the composer before its modifier, which is the reverse of
                    // the argument order in the `i0_2` calls.
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(baseModifier, A2.x_2.p(composer, 2131099678)))
                    val buttonText = I2.f_2.e0(composer, 2131820722)
                    // `onDismiss` reaches the layout only through this button. The dimension id
                    // 2131099654 is passed as a raw argument, and the other flags are passed as
                    // given.
                    AppButtons.PrimaryButton(
                        androidx.compose.foundation.layout.c_2.d(baseModifier, A2.x_2.p(composer, 2131099698)),
                        buttonText,
                        0,
                        2131099654,
                        0,
                        false,
                        null,
                        0,
                        false,
                        0,
                        onDismiss,
                        false,
                        composer,
                        0,
                        0,
                        3060,
                    )
                    // These two calls match the content `c0` and then the card `c0`. With the four
                    // earlier `r(true)` calls, all six `c0` calls in this branch are matched.
                    composerImpl.r(true)
                    composerImpl.r(true)
                }
                return B_2.a
            }
            // This branch repeats the `kind` 0 root, column, icon button, card and content blocks.
            // The content holds one image, a title, a body and a button with no notice blocks, so
            // there are four `c0` calls instead of six.
            1 -> {
                val composer = composerArg as Q.m_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Q.r_2).C()) {
                    composer.T()
                } else {
                    val baseModifier = c0.p_2.a
                    val rootModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
                    val rootPolicy: L = y.p_2.e(c0.c_2.e, false)
                    val rootHash = y_2.q(composer)
                    val composerImpl = composer as Q.r_2
                    val rootLocals: o0_2 = composerImpl.l()
                    val rootMaterialized = c0.a_2.c(composer, rootModifier)
                    val nodeConstructor: D_2 = A0.i.b
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.m0()
                    }
                    val setMeasurePolicy = A0.i.f
                    y_2.z(setMeasurePolicy, composer, rootPolicy)
                    val setLocals = A0.i.e
                    y_2.z(setLocals, composer, rootLocals)
                    val setKeyHash = A0.i.i
                    if (composerImpl.S || composerImpl.N() != rootHash) {
                        j2.c_2.l(rootHash, composerImpl, rootHash, setKeyHash)
                    }
                    val setModifier = A0.i.c
                    y_2.z(setModifier, composer, rootMaterialized)
                    val columnModifier = androidx.compose.foundation.layout.b_2.i(baseModifier, A2.x_2.p(composer, 2131099660))
                    val verticalArrangement: y.d_2 = y.k_2.c
                    // The alignment `c0.c_2.y` is passed inline here. It is the same value the
                    // `kind` 0 branch keeps in `horizontalAlignment`.
                    val columnPolicy: y.t_2 = y.s_2.a(verticalArrangement, c0.c_2.y, composer, 0)
                    val columnHash = y_2.q(composer)
                    val columnLocals: o0_2 = composerImpl.l()
                    val columnMaterialized = c0.a_2.c(composer, columnModifier)
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.m0()
                    }
                    y_2.z(setMeasurePolicy, composer, columnPolicy)
                    y_2.z(setLocals, composer, columnLocals)
                    if (composerImpl.S || composerImpl.N() != columnHash) {
                        j2.c_2.l(columnHash, composerImpl, columnHash, setKeyHash)
                    }
                    y_2.z(setModifier, composer, columnMaterialized)
                    val iconButtonModifier = androidx.compose.foundation.a_2.a(baseModifier, j0.p_2.g, D.e_2.a)
                    // The icon content comes from `ConnectSheetComposables`. It is the only
                    // difference from the `kind` 0 icon button call.
                    val iconContent: Y.c_2 = ConnectSheetComposables.iconButtonContent
                    T0_2.d(onClick, iconButtonModifier, false, null, iconContent, composer, 196608, 28)
                    composerImpl.r(true)
                    composerImpl.r(true)
                    val cardModifier = androidx.compose.foundation.a_2.a(
                        m6.a_2.l(
                            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                            A2.x_2.p(composer, 2131099649),
                            m3.g_2.s(composer, 2131034245),
                            D.e_2.c(A2.x_2.p(composer, 2131099666), A2.x_2.p(composer, 2131099666), 0.0f, 0.0f, 12),
                        ),
                        m3.g_2.s(composer, 2131034955),
                        D.e_2.c(A2.x_2.p(composer, 2131099666), A2.x_2.p(composer, 2131099666), 0.0f, 0.0f, 12),
                    )
                    // `c0.c_2.a` inline is the value the `kind` 0 branch stored as `topStart`.
                    val cardPolicy: L = y.p_2.e(c0.c_2.a, false)
                    val cardHash = y_2.q(composer)
                    val cardLocals: o0_2 = composerImpl.l()
                    val cardMaterialized = c0.a_2.c(composer, cardModifier)
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.m0()
                    }
                    y_2.z(setMeasurePolicy, composer, cardPolicy)
                    y_2.z(setLocals, composer, cardLocals)
                    if (composerImpl.S || composerImpl.N() != cardHash) {
                        j2.c_2.l(cardHash, composerImpl, cardHash, setKeyHash)
                    }
                    y_2.z(setModifier, composer, cardMaterialized)
                    val scrollModifier = m9.g_2.q(
                        androidx.compose.foundation.layout.b_2.l(
                            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                            A2.x_2.p(composer, 2131099678),
                            A2.x_2.p(composer, 2131099684),
                            A2.x_2.p(composer, 2131099678),
                            A2.x_2.p(composer, 2131099690),
                        ),
                        m9.g_2.n(composer),
                    )
                    val contentPolicy: y.t_2 = y.s_2.a(verticalArrangement, c0.c_2.z, composer, 48)
                    val contentHash = y_2.q(composer)
                    val contentLocals: o0_2 = composerImpl.l()
                    val contentMaterialized = c0.a_2.c(composer, scrollModifier)
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.m0()
                    }
                    y_2.z(setMeasurePolicy, composer, contentPolicy)
                    y_2.z(setLocals, composer, contentLocals)
                    if (composerImpl.S || composerImpl.N() != contentHash) {
                        j2.c_2.l(contentHash, composerImpl, contentHash, setKeyHash)
                    }
                    y_2.z(setModifier, composer, contentMaterialized)
                    // This image has a literal description rather than a string resource. Its size
                    // modifier is built from two dimension resources through `c_2.d` and then
                    // `c_2.m`, and the `48` and `120` flags differ from the `kind` 0 image.
                    m8.a_2.a(
                        s0.c_2.O(2131165355, composer, 0),
                        "Connect Your Accounts",
                        androidx.compose.foundation.layout.c_2.m(
                            androidx.compose.foundation.layout.c_2.d(baseModifier, A2.x_2.p(composer, 2131099675)),
                            A2.x_2.p(composer, 2131099669),
                        ),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        48,
                        120,
                    )
                    i0_2.t(2131099652, composer, baseModifier, composer)
                    val title = I2.f_2.e0(composer, 2131820699)
                    // Title size and line height are each built by `I3.a_2.m0` from the same long
                    // constant and a dimension resource, instead of `b0` with fixed numbers.
                    // Weight is 700 and the color is a resource.
                    val titleSize = I3.a_2.m0(4294967296L, A2.x_2.p(composer, 2131099666))
                    val titleLineHeight = I3.a_2.m0(4294967296L, A2.x_2.p(composer, 2131099678))
                    val titleFont: P0.l_2 = com.sun.jna.n_2.e(m3.g_2.f(2131230720, null, 14))
                    val titleWeight = P0.t_2(700)
                    val titleColor = m3.g_2.s(composer, 2131034250)
                    F1_2.b(
                        title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        N_2(titleColor, titleSize, titleWeight, titleFont, 0L, 3, titleLineHeight, 16613336),
                        composer, 0, 0, 65534,
                    )
                    i0_2.t(2131099654, composer, baseModifier, composer)
                    // The body keeps the `kind` 0 sizes, 14 and 20, and weight 500. It takes its
                    // color from a resource and passes 3 and 16613336 to `N_2`, like the title
                    // above.
                    val body = I2.f_2.e0(composer, 2131820696)
                    val bodySize = I3.a_2.b0(14)
                    val bodyLineHeight = I3.a_2.b0(20)
                    val bodyFont: P0.l_2 = com.sun.jna.n_2.e(m3.g_2.f(2131230720, null, 14))
                    val bodyWeight = P0.t_2(500)
                    val bodyColor = m3.g_2.s(composer, 2131034248)
                    F1_2.b(
                        body, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        N_2(bodyColor, bodySize, bodyWeight, bodyFont, 0L, 3, bodyLineHeight, 16613336),
                        composer, 0, 0, 65534,
                    )
                    i0_2.t(2131099684, composer, baseModifier, composer)
                    val buttonText = I2.f_2.e0(composer, 2131820721)
                    // Here the button modifier applies `c_2.c(baseModifier, 1.0f)` before `c_2.d`.
                    // The `kind` 0 button applies `c_2.d` directly to `baseModifier`.
                    AppButtons.PrimaryButton(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                            A2.x_2.p(composer, 2131099698),
                        ),
                        buttonText,
                        0,
                        2131099654,
                        0,
                        false,
                        null,
                        0,
                        false,
                        0,
                        onDismiss,
                        false,
                        composer,
                        0,
                        0,
                        3060,
                    )
                    // These two calls match the content `c0` and then the card `c0`, completing
                    // the four pairs of this branch.
                    composerImpl.r(true)
                    composerImpl.r(true)
                }
                return B_2.a
            }
            else -> {
                // This branch has no root wrapper. Its outermost block is a column holding a top
                // row and a center column, and the center column holds a button row. There are
                // four `c0` calls, plus one separate `Y` call for the remember step.
                val composer = composerArg as Q.m_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Q.r_2).C()) {
                    composer.T()
                } else {
                    val baseModifier = c0.p_2.a
                    // `c_2.q()` is called with no modifier and then passed to `c_2.o` with 3.
                    // `centerModifier` is built the same way below.
                    val cardContentModifier = androidx.compose.foundation.layout.c_2.o(
                        androidx.compose.foundation.layout.c_2.q(),
                        3,
                    )
                    // The padding chain receives 2131099678, 2131099671, 2131099671, 2131099678 in
                    // that order. The first and last values are equal, and so are the middle two.
                    val topPadding = A2.x_2.p(composer, 2131099671)
                    val bottomPadding = A2.x_2.p(composer, 2131099678)
                    val paddedModifier = androidx.compose.foundation.layout.b_2.l(
                        cardContentModifier,
                        A2.x_2.p(composer, 2131099678),
                        topPadding,
                        A2.x_2.p(composer, 2131099671),
                        bottomPadding,
                    )
                    val centerHorizontally: c0.h_2 = c0.c_2.z
                    // The flag 48 here, 54 for the center and button-row policies, and 6 for the
                    // top row are passed as given.
                    val columnPolicy: y.t_2 = y.s_2.a(y.k_2.c, centerHorizontally, composer, 48)
                    val columnHash = y_2.q(composer)
                    val composerImpl = composer as Q.r_2
                    val columnLocals: o0_2 = composerImpl.l()
                    val columnMaterialized = c0.a_2.c(composer, paddedModifier)
                    val nodeConstructor: D_2 = A0.i.b
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.m0()
                    }
                    val setMeasurePolicy = A0.i.f
                    y_2.z(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = A0.i.e
                    y_2.z(setLocals, composer, columnLocals)
                    val setKeyHash = A0.i.i
                    if (composerImpl.S || composerImpl.N() != columnHash) {
                        j2.c_2.l(columnHash, composerImpl, columnHash, setKeyHash)
                    }
                    val setModifier = A0.i.c
                    y_2.z(setModifier, composer, columnMaterialized)
                    val topRowModifier = androidx.compose.foundation.layout.c_2.o(
                        androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                        3,
                    )
                    // `T_2.a` returns a `U_2` rather than the `y.t_2` used by the column blocks,
                    // but it goes through the same measure-policy setter.
                    val topRowPolicy: U_2 = T_2.a(y.k_2.b, c0.c_2.m, composer, 6)
                    val topRowHash = y_2.q(composer)
                    val topRowLocals: o0_2 = composerImpl.l()
                    val topRowMaterialized = c0.a_2.c(composer, topRowModifier)
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.m0()
                    }
                    y_2.z(setMeasurePolicy, composer, topRowPolicy)
                    y_2.z(setLocals, composer, topRowLocals)
                    if (composerImpl.S || composerImpl.N() != topRowHash) {
                        j2.c_2.l(topRowHash, composerImpl, topRowHash, setKeyHash)
                    }
                    y_2.z(setModifier, composer, topRowMaterialized)
                    // The alias is used twice: for the clickable image modifier through `a_2.d`,
                    // and as `clickAction::invoke` for the action button. Both therefore call the
                    // same `onClick`.
                    val clickAction = onClick
                    val imageModifier = androidx.compose.foundation.a_2.d(baseModifier, false, null, clickAction, 7)
                    val image: n0.c_2 = s0.c_2.O(2131165395, composer, 0)
                    val description = I2.f_2.e0(composer, 2131820664)
                    val tint = m3.g_2.s(composer, 2131034250)
                    // The tint color resource is wrapped by `j0.k_2(tint, 5)` before it is passed
                    // as the seventh argument.
                    m8.a_2.a(image, description, imageModifier, null, null, 0.0f, j0.k_2(tint, 5), composer, 0, 56)
                    // This single `r(true)` matches the top-row `c0` right after its only child,
                    // the image. The center block that follows is emitted inside the outer column.
                    composerImpl.r(true)
                    val centerModifier = androidx.compose.foundation.layout.c_2.o(
                        androidx.compose.foundation.layout.c_2.q(),
                        3,
                    )
                    // `y.k_2.e` is used here, while the outer column uses `y.k_2.c` with the same
                    // `centerHorizontally`.
                    val centerPolicy: y.t_2 = y.s_2.a(y.k_2.e, centerHorizontally, composer, 54)
                    val centerHash = y_2.q(composer)
                    val centerLocals: o0_2 = composerImpl.l()
                    val centerMaterialized = c0.a_2.c(composer, centerModifier)
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.m0()
                    }
                    y_2.z(setMeasurePolicy, composer, centerPolicy)
                    y_2.z(setLocals, composer, centerLocals)
                    if (composerImpl.S || composerImpl.N() != centerHash) {
                        j2.c_2.l(centerHash, composerImpl, centerHash, setKeyHash)
                    }
                    y_2.z(setModifier, composer, centerMaterialized)
                    // `InfoSection.render` receives `CardHeaderComposables.content` and the flag
                    // 8, so header content is supplied from outside this class.
                    InfoSection.render(CardHeaderComposables.content, composer, 8)
                    i0_2.B(2131099666, composer, baseModifier, composer)
                    // `A_2.b` takes the flags first and the composer before its modifier, an
                    // argument order unlike the other calls here.
                    A_2.b(0, 384, composer, androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f))
                    i0_2.B(2131099678, composer, baseModifier, composer)
                    // The button row materializes `baseModifier` itself, so it has no padding or
                    // width chain of its own.
                    val buttonRowPolicy: U_2 = T_2.a(y.k_2.f, c0.c_2.o, composer, 54)
                    val buttonRowHash = y_2.q(composer)
                    val buttonRowLocals: o0_2 = composerImpl.l()
                    val buttonRowMaterialized = c0.a_2.c(composer, baseModifier)
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.m0()
                    }
                    y_2.z(setMeasurePolicy, composer, buttonRowPolicy)
                    y_2.z(setLocals, composer, buttonRowLocals)
                    if (composerImpl.S || composerImpl.N() != buttonRowHash) {
                        j2.c_2.l(buttonRowHash, composerImpl, buttonRowHash, setKeyHash)
                    }
                    y_2.z(setModifier, composer, buttonRowMaterialized)
                    // Resource 2131034160 is passed twice and 2131034955 once. The flags `0` and
                    // `6116` follow the composer.
                    Components.actionButton(
                        V_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, 40), 0.5f),
                        I2.f_2.e0(composer, 2131820652),
                        0,
                        2131034160,
                        2131034160,
                        0,
                        0,
                        false,
                        0,
                        false,
                        false,
                        clickAction::invoke,
                        false,
                        2131034955,
                        composer,
                        0,
                        6116,
                    )
                    // Both buttons pass 0.5f to `V_2.a`, so the two values sum to 1.0f. This
                    // modifier also adds `b_2.m` with one dimension, three zeros and 14.
                    val secondButtonModifier = androidx.compose.foundation.layout.b_2.m(
                        V_2.a(baseModifier, 0.5f),
                        A2.x_2.p(composer, 2131099707),
                        0.0f,
                        0.0f,
                        0.0f,
                        14,
                    )
                    // The `Y` call pairs with the `r(false)` after the remember step, not with any
                    // `r(true)`. Keep the two together when moving this code.
                    composerImpl.Y(1212494735)
                    val dismissAction = onDismiss
                    // A new wrapper is built when `f` reports a change, or when `N()` returns the
                    // `Q.l_2.a` sentinel.
                    val actionChanged = composerImpl.f(dismissAction)
                    var remembered = composerImpl.N()
                    // Wrap the dismiss callback once and reuse it until it changes
                    if (actionChanged || remembered === Q.l_2.a) {
                        // Worked case: on a pass where `N()` yields the sentinel, a new
                        // `ActionLambda` over `dismissAction::invoke` is built and handed to `j0`.
                        // On a later pass with `f` false and a non-sentinel value, `remembered`
                        // keeps that earlier object.
                        remembered = ActionLambda(dismissAction::invoke, 1)
                        composerImpl.j0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val rememberedAction = remembered as M6.a_2
                    composerImpl.r(false)
                    // The second button receives the remembered wrapper rather than `onDismiss`
                    // directly, along with `true` and `CardActionComposables.content`.
                    T0_2.g(
                        rememberedAction,
                        secondButtonModifier,
                        true,
                        null,
                        null,
                        null,
                        CardActionComposables.content,
                        composer,
                        805306752,
                        504,
                    )
                    // These three calls match the button-row, center and outer-column `c0` calls,
                    // in that order. With the top row's earlier `r(true)`, all four pairs in this
                    // branch are matched.
                    composerImpl.r(true)
                    composerImpl.r(true)
                    composerImpl.r(true)
                }
                // The same `B_2.a` is returned here as in the two sheet branches.
                return B_2.a
            }
        }
    }
}
