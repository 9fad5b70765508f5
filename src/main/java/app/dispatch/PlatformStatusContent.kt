/*
 * Renders one of two composable bodies, chosen by kind, which is fixed by the constructor that
 * ran. Kind 0 stacks these in order: a full-size backdrop; a clickable column holding a header, a
 * points image, three styled text lines and an optional platform section; and finally a bottom
 * action button. Kind 1 pads and draws a single platform item. The fields hold different types per
 * kind, so invoke casts payload and model back to whatever the matching constructor stored. Each
 * container in kind 0 repeats the same open, configure and attach steps on the composer, and each
 * one needs a matching r(true) later, in reverse order of opening.
 */
package app.dispatch

import A0.D_2
import A2.x_2
import L0.N_2
import N.F1_2
import N.T0_2
import Q.m_2
import Q.o0_2
import Q.r_2
import Q.y_2
import c0.s_2 as FillElement
import app.image.ImageLoader as PlatformCallbacks
import app.images.ImageLoader
import app.lambdas.IndexedLambda
import app.widgets.PlaceholderBuilder
import app.platforms.PlatformComposables
import c0.s_2
import com.ralrizo.connection.platforms.ui.model.PlatformUiState
import j0.F_2
import j0.G_2
import y.t_2
import y0.L

/**
 * Composable content shared by two lambdas: [kind] 0 draws the success page overlay,
 * [kind] 1 draws one padded platform list item.
 */
class PlatformStatusContent : Function3<Any?, m_2, Int, Unit> {
    /**
     * The first constructor sets 0 and the second sets 1. Because invoke sends any value other
     * than 0 to the else branch, only these two paths exist.
     */
    val kind: Int
    /**
     * Holds a () -> Unit for kind 0 and a PlatformUiState for kind 1. invoke casts it unchecked,
     * so its type must match kind or a ClassCastException follows.
     */
    val payload: Any
    /**
     * For kind 0 it is handed to Header. For kind 1 it picks the top padding: 0 gives dimension
     * 2131099666 and any other value gives 2131099648.
     */
    val position: Int
    /**
     * A SuccessPageUiState for kind 0 and a Function1 for kind 1, cast back to that type in the
     * matching branch.
     */
    val model: Any
    /**
     * Passed to PlatformSection in kind 0 and to PlatformItem in kind 1.
     */
    val handler: PlatformCallbacks

    constructor(
        payload: () -> Unit,
        position: Int,
        model: SuccessPageUiState,
        handler: PlatformCallbacks,
    ) {
        this.kind = 0
        this.payload = payload
        this.position = position
        this.model = model
        this.handler = handler
    }

    /**
     * The parameter order differs from the kind 0 constructor, so callers must match this order
     * and not the order of the fields.
     */
    constructor(
        payload: PlatformUiState,
        handler: PlatformCallbacks,
        model: Function1<*, *>,
        position: Int,
    ) {
        this.kind = 1
        this.payload = payload
        this.handler = handler
        this.model = model
        this.position = position
    }

    /**
     * scope is not read in either branch. Kind 0 never consults changed and always draws, while
     * kind 1 may skip.
     */
    override fun invoke(scope: Any?, composer: m_2, changed: Int) {
        when (this.kind) {
            0 -> {
                val modifier = c0.p_2.a
                val fillElement: FillElement = androidx.compose.foundation.layout.c_2.c
                val scrimColor = j0.p_2.b(j0.p_2.b, 0.9f)
                val rectangleShape: F_2 = G_2.a
                // The backdrop is a full-size area filled with j0.p_2.b at 0.9 in shape G_2.a,
                // then passed through c0.a_2.d with 1.0.
                val scrimModifier: s_2 = c0.a_2.d(
                    androidx.compose.foundation.a_2.a(fillElement, scrimColor, rectangleShape),
                    1.0f
                )
                val boxAlignment: c0.j_2 = c0.c_2.a
                val outerPolicy: L = y.p_2.e(boxAlignment, false)
                val outerHash = y_2.q(composer)
                val composerImpl = composer as r_2
                val outerLocalMap: o0_2 = composerImpl.l()
                val outerMaterialized: s_2 = c0.a_2.c(composer, scrimModifier)
                val factory: D_2 = A0.i.b
                // Outer box node
                composerImpl.c0()
                if (composerImpl.S) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.m0()
                }
                val setMeasurePolicy: A0.h_2 = A0.i.f
                y_2.z(setMeasurePolicy, composer, outerPolicy)
                val setLocalMap: A0.h_2 = A0.i.e
                y_2.z(setLocalMap, composer, outerLocalMap)
                val setCompositeKeyHash: A0.h_2 = A0.i.i
                // Same rule as for the other nodes: the hash is written only when S is true or
                // when N() returns a different value.
                if (composerImpl.S || composerImpl.N() != outerHash) {
                    j2.c_2.l(outerHash, composerImpl, outerHash, setCompositeKeyHash)
                }
                val setModifier: A0.h_2 = A0.i.c
                y_2.z(setModifier, composer, outerMaterialized)
                val boxScope = androidx.compose.foundation.layout.a_2.a
                val fullWidth: s_2 = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                // Remembered click handler for the full-width column
                composerImpl.Y(1909920438)
                var remembered = composerImpl.N()
                if (remembered == Q.l_2.a) {
                    remembered = IndexedLambda(5)
                    composerImpl.j0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val columnClick = remembered as () -> Unit
                composerImpl.r(false)
                val clickableModifier: s_2 =
                    androidx.compose.foundation.a_2.d(fullWidth, false, null, columnClick, 6)
                val verticalArrangement: y.d_2 = y.k_2.c
                val columnPolicy: t_2 = y.s_2.a(verticalArrangement, c0.c_2.y, composer, 6)
                val columnHash = y_2.q(composer)
                val columnLocalMap: o0_2 = composerImpl.l()
                val columnMaterialized: s_2 = c0.a_2.c(composer, clickableModifier)
                // Column node
                composerImpl.c0()
                if (composerImpl.S) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.m0()
                }
                y_2.z(setMeasurePolicy, composer, columnPolicy)
                y_2.z(setLocalMap, composer, columnLocalMap)
                if (composerImpl.S || composerImpl.N() != columnHash) {
                    j2.c_2.l(columnHash, composerImpl, columnHash, setCompositeKeyHash)
                }
                y_2.z(setModifier, composer, columnMaterialized)
                // The header box is opened inside the column and is not closed before the content
                // column below, so the content column nests inside it.
                val headerBoxModifier: s_2 = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val headerPolicy: L = y.p_2.e(boxAlignment, false)
                val headerHash = y_2.q(composer)
                val headerLocalMap: o0_2 = composerImpl.l()
                val headerMaterialized: s_2 = c0.a_2.c(composer, headerBoxModifier)
                // Header box node
                composerImpl.c0()
                if (composerImpl.S) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.m0()
                }
                y_2.z(setMeasurePolicy, composer, headerPolicy)
                y_2.z(setLocalMap, composer, headerLocalMap)
                if (composerImpl.S || composerImpl.N() != headerHash) {
                    j2.c_2.l(headerHash, composerImpl, headerHash, setCompositeKeyHash)
                }
                y_2.z(setModifier, composer, headerMaterialized)
                @Suppress("UNCHECKED_CAST")
                val onAction = this.payload as () -> Unit
                PlaceholderBuilder.Header(onAction, this.position, composer, 0)
                val contentWidth: s_2 = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val contentColor = j0.p_2.g
                // Takes the full-width content area with the j0.p_2.g fill and gives 250 as the
                // second of the four padding values, with the rest zero.
                val contentModifier: s_2 = androidx.compose.foundation.layout.b_2.m(
                    androidx.compose.foundation.a_2.a(contentWidth, contentColor, rectangleShape),
                    0.0f,
                    250.0f,
                    0.0f,
                    0.0f,
                    13
                )
                val contentPolicy: t_2 = y.s_2.a(verticalArrangement, c0.c_2.z, composer, 48)
                val contentHash = y_2.q(composer)
                val contentLocalMap: o0_2 = composerImpl.l()
                val contentMaterialized: s_2 = c0.a_2.c(composer, contentModifier)
                // Content column node
                composerImpl.c0()
                if (composerImpl.S) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.m0()
                }
                y_2.z(setMeasurePolicy, composer, contentPolicy)
                y_2.z(setLocalMap, composer, contentLocalMap)
                if (composerImpl.S || composerImpl.N() != contentHash) {
                    j2.c_2.l(contentHash, composerImpl, contentHash, setCompositeKeyHash)
                }
                y_2.z(setModifier, composer, contentMaterialized)
                // A cast that only holds for kind 0, where the first constructor stored a
                // SuccessPageUiState.
                val state = this.model as SuccessPageUiState
                ImageLoader.PointsImage(state.points, null, null, composer, 0)

                // The size and line height come from dimension resources converted through
                // I3.a_2.m0. The title and subtitle styles below repeat this pattern with other
                // ids and weights.
                val labelSize = I3.a_2.m0(4294967296L, x_2.p(composer, 2131099654))
                val labelLineHeight = I3.a_2.m0(4294967296L, x_2.p(composer, 2131099666))
                val labelFontFamily: P0.l_2 = com.sun.jna.n_2.e(PlatformComposables.font(2131230720, null, 14))
                val labelWeight = P0.t_2(600)
                val labelColor = j0.p_2.d
                val labelStyle = N_2(labelColor, labelSize, labelWeight, labelFontFamily, 0L, 3, labelLineHeight, 16613336)
                F1_2.b(state.pointsEarnedLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65534)
                // Called between the text lines with a dimension id, once after the label and once
                // after the title.
                Q.i0_2.t(2131099684, composer, modifier, composer)

                val titleSize = I3.a_2.m0(4294967296L, x_2.p(composer, 2131099678))
                val titleLineHeight = I3.a_2.m0(4294967296L, x_2.p(composer, 2131099684))
                val titleFontFamily: P0.l_2 = com.sun.jna.n_2.e(PlatformComposables.font(2131230720, null, 14))
                val titleWeight = P0.t_2(600)
                val titleColor = G_2.d(4294967295L)
                val titleStyle = N_2(titleColor, titleSize, titleWeight, titleFontFamily, 0L, 3, titleLineHeight, 16613336)
                F1_2.b(state.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65534)
                Q.i0_2.t(2131099707, composer, modifier, composer)

                val subtitleModifier: s_2 =
                    androidx.compose.foundation.layout.b_2.k(modifier, x_2.p(composer, 2131099666), 0.0f, 2)
                val subtitleSize = I3.a_2.m0(4294967296L, x_2.p(composer, 2131099660))
                val subtitleLineHeight = I3.a_2.m0(4294967296L, x_2.p(composer, 2131099671))
                val subtitleFontFamily: P0.l_2 = com.sun.jna.n_2.e(PlatformComposables.font(2131230720, null, 14))
                val subtitleWeight = P0.t_2(500)
                val subtitleColor = G_2.d(4294967295L)
                val subtitleStyle = N_2(subtitleColor, subtitleSize, subtitleWeight, subtitleFontFamily, 0L, 3, subtitleLineHeight, 16613336)
                // This is the only text call that gets a modifier, here padding derived from
                // dimension 2131099666, which is why its last flag differs.
                F1_2.b(state.subtitle, subtitleModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65532)

                // The group keyed 192021789 is opened and closed whether or not the section
                // appears.
                composerImpl.Y(192021789)
                // The extra Q.i0_2.t call and PlatformSection run only when isPlatformVisible is
                // true and successPagePlatformUiState is non-null. If either is missing, both
                // calls are skipped.
                if (state.isPlatformVisible) {
                    val platformState = state.successPagePlatformUiState
                    if (platformState != null) {
                        Q.i0_2.t(2131099666, composer, modifier, composer)
                        PlaceholderBuilder.PlatformSection(platformState, this.handler, composer, 0)
                    }
                }
                composerImpl.r(false)
                // These three r(true) calls close, in order, the content column, the header box
                // and the clickable column. The outer box stays open for the button.
                composerImpl.r(true)
                composerImpl.r(true)
                composerImpl.r(true)

                // Places the button box within the outer box scope at c0.c_2.i and pads only the
                // fourth side, using dimension 2131099684.
                val buttonBoxModifier: s_2 = androidx.compose.foundation.layout.b_2.m(
                    y.c_2.e(boxScope.a(modifier, c0.c_2.i)),
                    0.0f,
                    0.0f,
                    0.0f,
                    x_2.p(composer, 2131099684),
                    7
                )
                val buttonBoxPolicy: L = y.p_2.e(boxAlignment, false)
                val buttonBoxHash = y_2.q(composer)
                val buttonBoxLocalMap: o0_2 = composerImpl.l()
                val buttonBoxMaterialized: s_2 = c0.a_2.c(composer, buttonBoxModifier)
                // Button box node
                composerImpl.c0()
                if (composerImpl.S) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.m0()
                }
                y_2.z(setMeasurePolicy, composer, buttonBoxPolicy)
                y_2.z(setLocalMap, composer, buttonBoxLocalMap)
                if (composerImpl.S || composerImpl.N() != buttonBoxHash) {
                    j2.c_2.l(buttonBoxHash, composerImpl, buttonBoxHash, setCompositeKeyHash)
                }
                y_2.z(setModifier, composer, buttonBoxMaterialized)
                // Reuses onAction from payload. The button is filled with contentColor in shape
                // D.e_2.a and uses ActionButtonIcon.
                T0_2.d(
                    onAction,
                    androidx.compose.foundation.a_2.a(modifier, contentColor, D.e_2.a),
                    false,
                    null,
                    ActionButtonIcon,
                    composer,
                    196608,
                    28
                )
                // Closes the button box.
                composerImpl.r(true)
                // Closes the outer box, the last of the nodes opened in this branch.
                composerImpl.r(true)
            }
            else -> {
                // 0x11 is 17, so this skips only when bit 4 is set, bit 0 is clear and C() returns
                // true. For example, changed 16 gives 16 and 17 = 16, which may skip, while 17
                // gives 17, which always draws.
                if ((changed and 0x11) == 16 && (composer as r_2).C()) {
                    (composer as r_2).T()
                } else {
                    val modifier = c0.p_2.a
                    val start = x_2.p(composer, 2131099666)
                    val end = x_2.p(composer, 2131099666)
                    val top: Float
                    // Position 0 receives the same top padding as the sides. Any other position
                    // uses dimension 2131099648.
                    if (this.position == 0) {
                        val composerImpl = composer as r_2
                        // Each branch opens its own keyed group, -1563127831 or -1563126634,
                        // closed right after reading the dimension.
                        composerImpl.Y(-1563127831)
                        top = x_2.p(composerImpl, 2131099666)
                        composerImpl.r(false)
                    } else {
                        val composerImpl = composer as r_2
                        composerImpl.Y(-1563126634)
                        top = x_2.p(composerImpl, 2131099648)
                        composerImpl.r(false)
                    }
                    val paddedModifier: s_2 =
                        androidx.compose.foundation.layout.b_2.m(modifier, start, top, end, 0.0f, 8)
                    // Both casts assume kind 1. An instance built by the other constructor would
                    // fail here.
                    PlatformComposables.PlatformItem(
                        this.payload as PlatformUiState,
                        this.handler,
                        this.model as Function1<*, *>,
                        paddedModifier,
                        composer,
                        0,
                        0
                    )
                }
            }
        }
    }
}
