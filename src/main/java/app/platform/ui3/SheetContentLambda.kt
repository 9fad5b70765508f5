/*
 * Emits a header box holding a close control, then a card whose inner column holds a title, a
 * subtitle, one row per entry of options, an optional text field and a two-button row, all through
 * direct calls on composer. The mutable state lives in selectionState and textState:
 * selectionState.value decides which rows are marked and whether the field appears, and
 * textState.value fills the field and feeds the second button's enabled test. The row actions, the
 * field's change handler and the second button's action are TextFieldResetAction, y0_2 and
 * TextSyncAction objects that receive these two states. Each branch of invoke opens nodes with
 * c0() and groups with Y(...), and each one is closed by a matching r(true) or r(false) in strict
 * nesting order.
 */
package app.platform.ui3

import A2.x_2
import B5.y0_2
import L0.N_2
import N.F1_2
import N.T0_2
import Q.b0_2
import Q.i0_2
import Q.m_2
import Q.r_2
import Q.y_2
import y.T_2
import y.V_2
import y.u_2

/**
 * Content of a modal bottom sheet: a title, a list of options, a text field shown while
 * [initialSelection] is selected, and a row with two action buttons.
 */
class SheetContentLambda(
    val onDismissRequest: () -> Unit,
    val options: List<String>,
    val initialSelection: String,
    val selectionState: androidx.compose.runtime.MutableState<String?>,
    val textState: androidx.compose.runtime.MutableState<String>,
    val onConfirm: () -> Unit,
    val onTextChange: (String) -> Unit,
    val variant: Int,
) : (u_2, m_2, Int) -> Unit {

    /**
     * Returns nothing; its whole effect is the sequence of calls made on composer. int is read
     * only by the bit test at the top of each branch. onDismissRequest and onConfirm are handed on
     * unchanged, and onTextChange goes only into TextSyncAction.
     */
    override fun invoke(scopeArg: u_2, composer: m_2, int: Int) {
        // Any value other than 0 takes the second branch. The branches differ only in the close
        // icon and first button content, the title string, the option-row composable, the Y() keys
        // and the numeric argument passed to TextFieldResetAction, TextSyncAction, y0_2 and
        // TextFieldDecoration. Layout, spacing and enabling rules must be kept in step by hand.
        when (variant) {
            // Branch 0 takes its close content and first-button content from SheetComposables; the
            // other branch uses t5.g_2.a and t5.g_2.b at the same places.
            0 -> {
                // The mask 17 keeps bits 0 and 4 of int. Worked: int 16 or 18 gives 16, so when
                // C() also returns true only T() runs and nothing else is emitted. int 0, 17 or 19
                // gives 0 or 17, so the full body runs whatever C() would return.
                if ((int and 17) == 16 && (composer as r_2).C()) {
                    (composer as r_2).T()
                } else {
                    // Every modifier chain in this branch, including the ones passed to the
                    // spacing calls, starts from this one value rather than from a chain built
                    // earlier.
                    val nullModifier = c0.p_2.a
                    val fullWidth = androidx.compose.foundation.layout.c_2.c(nullModifier, 1.0f)
                    // The outer box uses alignment c0.c_2.e; the card and the text-field box below
                    // use c0.c_2.a instead, all with false as the second argument.
                    val boxPolicy = y.p_2.e(c0.c_2.e, false)
                    // The key hash is read here, before c0(), and it is the value compared against
                    // N() once the node has started.
                    val boxKeyHash = y_2.q(composer)
                    val composerImpl = composer as r_2
                    // Locals and the materialized modifier are likewise computed before c0(); each
                    // later node repeats this order with its own four values.
                    val boxLocals = composerImpl.l()
                    val boxModifier = c0.a_2.c(composer, fullWidth)
                    val constructor = A0.i.b
                    // Each layout node is emitted inline: start node, set policy, locals, key hash, modifier
                    composerImpl.c0()
                    // S selects between k(constructor) and m0(). Every node in this file passes
                    // A0.i.b as constructor, so the same test appears unchanged at each node.
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.m0()
                    }
                    val setMeasurePolicy = A0.i.f
                    y_2.z(setMeasurePolicy, composer, boxPolicy)
                    val setLocals = A0.i.e
                    y_2.z(setLocals, composer, boxLocals)
                    val setKeyHash = A0.i.i
                    // j2.c_2.l runs when S is true or when N() returns something other than
                    // boxKeyHash; when neither holds, the key-hash write is skipped. Every node
                    // below uses the same test with its own hash.
                    if (composerImpl.S || composerImpl.N() != boxKeyHash) {
                        j2.c_2.l(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    val setModifier = A0.i.c
                    y_2.z(setModifier, composer, boxModifier)
                    // The id 2131099707 given to x_2.p here is reused for the gap after the title,
                    // the gap before the text field and the field box's D.e_2.a argument.
                    val headerPadding = androidx.compose.foundation.layout.b_2.i(nullModifier, x_2.p(composer, 2131099707))
                    val arrangement = y.k_2.c
                    val horizontalAlignment = c0.c_2.y
                    // arrangement and horizontalAlignment are reused for the content column's
                    // policy, so changing either one here changes both columns.
                    val headerPolicy = y.s_2.a(arrangement, horizontalAlignment, composer, 0)
                    val headerKeyHash = y_2.q(composer)
                    val headerLocals = composerImpl.l()
                    val headerModifier = c0.a_2.c(composer, headerPadding)
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.m0()
                    }
                    y_2.z(setMeasurePolicy, composer, headerPolicy)
                    y_2.z(setLocals, composer, headerLocals)
                    if (composerImpl.S || composerImpl.N() != headerKeyHash) {
                        j2.c_2.l(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
                    }
                    y_2.z(setModifier, composer, headerModifier)
                    val closeModifier = androidx.compose.foundation.a_2.a(nullModifier, j0.p_2.g, D.e_2.a)
                    val closeContent = SheetComposables.dismissIcon
                    // onDismissRequest is used only here, in both branches; the close control gets
                    // it directly, with no cached wrapper.
                    T0_2.d(this.onDismissRequest, closeModifier, false, null, closeContent, composer, 196608, 28)
                    // These two r(true) calls close the header column and then the outer box, in
                    // that order, so the card node starts only after both are closed.
                    composerImpl.r(true)
                    composerImpl.r(true)
                    // The color from m3.g_2.s(2131034242) and the D.e_2.c value are each computed
                    // twice, once for m6.a_2.l and once for the outer a_2.a call. The two copies
                    // take identical arguments, so an edit must touch both to keep them equal.
                    val cardModifier = androidx.compose.foundation.a_2.a(
                        m6.a_2.l(
                            androidx.compose.foundation.layout.c_2.c(nullModifier, 1.0f),
                            x_2.p(composer, 2131099649),
                            m3.g_2.s(composer, 2131034242),
                            D.e_2.c(x_2.p(composer, 2131099666), x_2.p(composer, 2131099666), 0.0f, 0.0f, 12)
                        ),
                        m3.g_2.s(composer, 2131034242),
                        D.e_2.c(x_2.p(composer, 2131099666), x_2.p(composer, 2131099666), 0.0f, 0.0f, 12)
                    )
                    val topStart = c0.c_2.a
                    // topStart is reused for the text-field box policy further down.
                    val cardPolicy = y.p_2.e(topStart, false)
                    val cardKeyHash = y_2.q(composer)
                    val cardLocals = composerImpl.l()
                    val cardMaterialized = c0.a_2.c(composer, cardModifier)
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.m0()
                    }
                    y_2.z(setMeasurePolicy, composer, cardPolicy)
                    y_2.z(setLocals, composer, cardLocals)
                    if (composerImpl.S || composerImpl.N() != cardKeyHash) {
                        j2.c_2.l(cardKeyHash, composerImpl, cardKeyHash, setKeyHash)
                    }
                    y_2.z(setModifier, composer, cardMaterialized)
                    // The content column's modifier wraps the padded full-width chain with
                    // m9.g_2.q and the value of m9.g_2.n(composer). Everything from the title
                    // through the gap after the button row is emitted inside this column.
                    val scrollModifier = m9.g_2.q(
                        androidx.compose.foundation.layout.b_2.m(
                            androidx.compose.foundation.layout.c_2.c(nullModifier, 1.0f),
                            x_2.p(composer, 2131099678),
                            x_2.p(composer, 2131099684),
                            x_2.p(composer, 2131099678),
                            0.0f,
                            8
                        ),
                        m9.g_2.n(composer)
                    )
                    val contentPolicy = y.s_2.a(arrangement, horizontalAlignment, composer, 0)
                    val contentKeyHash = y_2.q(composer)
                    val contentLocals = composerImpl.l()
                    val contentModifier = c0.a_2.c(composer, scrollModifier)
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.m0()
                    }
                    y_2.z(setMeasurePolicy, composer, contentPolicy)
                    y_2.z(setLocals, composer, contentLocals)
                    if (composerImpl.S || composerImpl.N() != contentKeyHash) {
                        j2.c_2.l(contentKeyHash, composerImpl, contentKeyHash, setKeyHash)
                    }
                    y_2.z(setModifier, composer, contentModifier)
                    // Title and subtitle are built the same way: text from I2.f_2.e0, a size and a
                    // line height from two x_2.p ids each through I3.a_2.m0 with the same first
                    // argument, a font from id 2131230720, a weight and a color, all folded into
                    // one N_2 argument of F1_2.b.
                    val title = I2.f_2.e0(composer, 2131821082)
                    val titleSize = I3.a_2.m0(4294967296L, x_2.p(composer, 2131099671))
                    val titleLineHeight = I3.a_2.m0(4294967296L, x_2.p(composer, 2131099680))
                    // The font value is rebuilt for each text element on every invoke; the title,
                    // the subtitle and the field all pass the same id and arguments.
                    val titleFont: P0.l_2 = com.sun.jna.n_2.e(m3.g_2.f(2131230720, null, 14))
                    // Besides the size ids, only the weight and the color separate the two styles:
                    // 775 and 2131034252 here, 500 and 2131034249 for the subtitle.
                    val titleWeight = P0.t_2(775)
                    val titleColor = m3.g_2.s(composer, 2131034252)
                    F1_2.b(
                        title,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        N_2(titleColor, titleSize, titleWeight, titleFont, 0L, 5, titleLineHeight, 16613336),
                        composer,
                        0,
                        0,
                        65534
                    )
                    // Gap between title and subtitle; the gap after the subtitle uses 2131099678
                    // and the gap between option rows uses 2131099666.
                    i0_2.t(2131099707, composer, nullModifier, composer)
                    val subtitle = I2.f_2.e0(composer, 2131820808)
                    val subtitleSize = I3.a_2.m0(4294967296L, x_2.p(composer, 2131099660))
                    val subtitleLineHeight = I3.a_2.m0(4294967296L, x_2.p(composer, 2131099671))
                    val subtitleFont: P0.l_2 = com.sun.jna.n_2.e(m3.g_2.f(2131230720, null, 14))
                    val subtitleWeight = P0.t_2(500)
                    val subtitleColor = m3.g_2.s(composer, 2131034249)
                    F1_2.b(
                        subtitle,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        N_2(subtitleColor, subtitleSize, subtitleWeight, subtitleFont, 0L, 5, subtitleLineHeight, 16613336),
                        composer,
                        0,
                        0,
                        65534
                    )
                    i0_2.t(2131099678, composer, nullModifier, composer)
                    // The Y group opened here wraps the whole option loop and is closed by the
                    // r(false) after the loop, even when options is empty and no row is emitted.
                    composerImpl.Y(-837893117)
                    // With an empty options list the loop body never runs, so only the field (when
                    // selectionState.value equals initialSelection) and the buttons follow the
                    // subtitle.
                    for (option in options) {
                        // selected uses ==, so a value that appears twice in options marks both
                        // rows, and a null selectionState.value marks none.
                        val selected = selectionState.value == option
                        composerImpl.Y(-1546060697)
                        // `or` does not short-circuit, so f is called for both option and
                        // initialSelection on every iteration; with || the second call would be
                        // skipped whenever the first returns true.
                        val changed = composerImpl.f(option) or composerImpl.f(initialSelection)
                        var onSelect = composerImpl.N()
                        // A new TextFieldResetAction is built only when option or initialSelection
                        // changed, or when N() returns the Q.l_2.a sentinel. Otherwise the object
                        // N() returned is reused, so any other captured value comes from when it
                        // was built.
                        if (changed || onSelect === Q.l_2.a) {
                            // Branch 0 passes 0 as the last argument, and the other branch passes
                            // 1. The action receives the option, initialSelection and both states.
                            onSelect = TextFieldResetAction(option, initialSelection, selectionState as b0_2, textState as b0_2, 0)
                            composerImpl.j0(onSelect)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onClick = onSelect as () -> Unit
                        composerImpl.r(false)
                        // The row composable gets the option text, its selected flag and the
                        // cached action; the other branch calls m6.k_2.c with the same three
                        // values.
                        com.sun.jna.n_2.h(option, selected, onClick, composer, 0)
                        // This inner group is opened and closed once per option, around the
                        // conditional gap, so it stays balanced whether or not the gap is emitted.
                        // Worked: options A, B, Other with initialSelection Other gives gaps after
                        // A and B only.
                        composerImpl.Y(-837879065)
                        // No spacer after the free-text option
                        if (option != initialSelection) {
                            i0_2.t(2131099666, composer, nullModifier, composer)
                        }
                        composerImpl.r(false)
                    }
                    composerImpl.r(false)
                    composerImpl.Y(-837868809)
                    // The field depends only on selectionState.value being equal to
                    // initialSelection, not on initialSelection appearing in options. The Y group
                    // opened just above is closed after this if, so it stays balanced when the
                    // field is absent.
                    if (selectionState.value == initialSelection) {
                        i0_2.t(2131099707, composer, nullModifier, composer)
                        val fieldBoxModifier = androidx.compose.foundation.layout.b_2.j(
                            m6.a_2.l(
                                androidx.compose.foundation.layout.c_2.d(
                                    androidx.compose.foundation.layout.c_2.c(nullModifier, 1.0f),
                                    x_2.p(composer, 2131099700)
                                ),
                                x_2.p(composer, 2131099649),
                                m3.g_2.s(composer, 2131034246),
                                D.e_2.a(x_2.p(composer, 2131099707))
                            ),
                            x_2.p(composer, 2131099666),
                            x_2.p(composer, 2131099654)
                        )
                        val fieldBoxPolicy = y.p_2.e(topStart, false)
                        val fieldKeyHash = y_2.q(composer)
                        val fieldLocals = composerImpl.l()
                        val fieldMaterialized = c0.a_2.c(composer, fieldBoxModifier)
                        val fieldConstructor = A0.i.b
                        composerImpl.c0()
                        if (composerImpl.S) {
                            composerImpl.k(fieldConstructor)
                        } else {
                            composerImpl.m0()
                        }
                        y_2.z(A0.i.f, composer, fieldBoxPolicy)
                        y_2.z(A0.i.e, composer, fieldLocals)
                        val fieldSetKeyHash = A0.i.i
                        if (composerImpl.S || composerImpl.N() != fieldKeyHash) {
                            j2.c_2.l(fieldKeyHash, composerImpl, fieldKeyHash, fieldSetKeyHash)
                        }
                        y_2.z(A0.i.c, composer, fieldMaterialized)
                        // text is read from textState once per invoke and passed as the field's
                        // value.
                        val text = textState.value
                        composerImpl.Y(-1546009719)
                        // Unlike the option and submit actions, this lookup has no changed test:
                        // y0_2 is built only when N() returns Q.l_2.a, and the stored object is
                        // reused afterwards, so the textState it holds is the one seen when it was
                        // first built.
                        var textSetter = composerImpl.N()
                        if (textSetter === Q.l_2.a) {
                            // Branch 0 passes 1 here, and the other branch passes 6.
                            textSetter = y0_2(textState, 1)
                            composerImpl.j0(textSetter)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onValueChange = textSetter as (String) -> Unit
                        composerImpl.r(false)
                        val fieldModifier = androidx.compose.foundation.layout.c_2.c(nullModifier, 1.0f)
                        val fieldTextSize = I3.a_2.m0(4294967296L, x_2.p(composer, 2131099660))
                        val fieldFont: P0.l_2 = com.sun.jna.n_2.e(m3.g_2.f(2131230720, null, 14))
                        val fieldColor = m3.g_2.s(composer, 2131034252)
                        // E.n_2.a receives the current text, the cached onValueChange, a
                        // full-width modifier, false, a style built from color 2131034252 and size
                        // 2131099660, and a decoration that Y.i.d makes from a new
                        // TextFieldDecoration(textState, 0) on each invoke.
                        E.n_2.a(
                            text,
                            onValueChange,
                            fieldModifier,
                            false,
                            N_2(fieldColor, fieldTextSize, null, fieldFont, 0L, 0, 0L, 16777180),
                            null,
                            null,
                            0,
                            0,
                            null,
                            null,
                            null,
                            null,
                            Y.i.d(-367730123, TextFieldDecoration(textState, 0), composer),
                            composer,
                            432,
                            32728
                        )
                        // Closes the field box; it sits inside the if, so it runs only when that
                        // box was started.
                        composerImpl.r(true)
                    }
                    composerImpl.r(false)
                    // Gap between the content above and the button row, built with 2131099678; a
                    // matching call with 2131099684 follows the row.
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(nullModifier, x_2.p(composer, 2131099678)))
                    val rowWidth = androidx.compose.foundation.layout.c_2.c(nullModifier, 1.0f)
                    // The row policy comes from T_2.a with y.k_2.f, c0.c_2.m and 6, unlike the two
                    // columns, which use y.s_2.a with 0.
                    val rowPolicy = T_2.a(y.k_2.f, c0.c_2.m, composer, 6)
                    val rowKeyHash = y_2.q(composer)
                    val rowLocals = composerImpl.l()
                    val rowModifier = c0.a_2.c(composer, rowWidth)
                    val rowConstructor = A0.i.b
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(rowConstructor)
                    } else {
                        composerImpl.m0()
                    }
                    y_2.z(A0.i.f, composer, rowPolicy)
                    y_2.z(A0.i.e, composer, rowLocals)
                    val rowSetKeyHash = A0.i.i
                    if (composerImpl.S || composerImpl.N() != rowKeyHash) {
                        j2.c_2.l(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash)
                    }
                    y_2.z(A0.i.c, composer, rowModifier)
                    // The first button's modifier starts with V_2.a(nullModifier, 1.0f) and takes
                    // its other value from 2131099690, the same id the second button uses.
                    val secondaryModifier = androidx.compose.foundation.layout.c_2.d(V_2.a(nullModifier, 1.0f), x_2.p(composer, 2131099690))
                    val secondaryContent = SheetComposables.confirmButtonContent
                    // The first button calls onConfirm directly. onTextChange reaches only the
                    // second button, through TextSyncAction.
                    T0_2.g(onConfirm, secondaryModifier, false, null, null, null, secondaryContent, composer, 805306368, 508)
                    // i0_2.B is used only here, between the two buttons; every other gap in the
                    // file uses i0_2.t or y.c_2.a.
                    i0_2.B(2131099678, composer, nullModifier, composer)
                    val buttonText = I2.f_2.e0(composer, 2131821126)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.m(nullModifier, x_2.p(composer, 2131099663)),
                        x_2.p(composer, 2131099690)
                    )
                    // Enabled once an option is picked; the free-text option also needs non-blank text
                    val enabled = selectionState.value != null &&
                        (selectionState.value != initialSelection || textState.value.isNotBlank())
                    composerImpl.Y(-1545903184)
                    // Because of `or`, both f calls run. A new TextSyncAction is made when either
                    // check reports a change or N() holds Q.l_2.a; otherwise the stored one is
                    // reused, together with the values it captured.
                    val submitChanged = composerImpl.f(initialSelection) or composerImpl.f(onTextChange)
                    var submitAction = composerImpl.N()
                    if (submitChanged || submitAction === Q.l_2.a) {
                        submitAction = TextSyncAction(initialSelection, onTextChange, selectionState as b0_2, textState as b0_2, 0)
                        composerImpl.j0(submitAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onSubmit = submitAction as () -> Unit
                    composerImpl.r(false)
                    // The second button receives buttonText from id 2131821126, the enabled flag
                    // and the cached onSubmit; enabled is recomputed on every invoke from the
                    // current state values.
                    z4.g_2.f(buttonModifier, buttonText, 0, 0, 0, false, null, 0, enabled, 0, onSubmit, false, composer, 0, 0, 2812)
                    // Closes the button row node.
                    composerImpl.r(true)
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(nullModifier, x_2.p(composer, 2131099684)))
                    // These two calls close the content column and then the card, so the gap call
                    // just before them is the last element inside the column.
                    composerImpl.r(true)
                    composerImpl.r(true)
                }
            }
            else -> {
                // Same guard as the first branch, with the same worked values.
                if ((int and 17) == 16 && (composer as r_2).C()) {
                    (composer as r_2).T()
                } else {
                    // From here on, the node structure, the ids and the pairing of c0()/r(true)
                    // and Y()/r(false) match the first branch line for line, so a layout change to
                    // one branch needs the same change here.
                    val nullModifier2 = c0.p_2.a
                    val fullWidth = androidx.compose.foundation.layout.c_2.c(nullModifier2, 1.0f)
                    val boxPolicy = y.p_2.e(c0.c_2.e, false)
                    val boxKeyHash = y_2.q(composer)
                    val composerImpl = composer as r_2
                    val boxLocals = composerImpl.l()
                    val boxModifier = c0.a_2.c(composer, fullWidth)
                    val constructor = A0.i.b
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.m0()
                    }
                    val setMeasurePolicy = A0.i.f
                    y_2.z(setMeasurePolicy, composer, boxPolicy)
                    val setLocals = A0.i.e
                    y_2.z(setLocals, composer, boxLocals)
                    val setKeyHash = A0.i.i
                    if (composerImpl.S || composerImpl.N() != boxKeyHash) {
                        j2.c_2.l(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    val setModifier = A0.i.c
                    y_2.z(setModifier, composer, boxModifier)
                    val headerPadding = androidx.compose.foundation.layout.b_2.i(nullModifier2, x_2.p(composer, 2131099707))
                    val arrangement = y.k_2.c
                    val horizontalAlignment = c0.c_2.y
                    val headerPolicy = y.s_2.a(arrangement, horizontalAlignment, composer, 0)
                    val headerKeyHash = y_2.q(composer)
                    val headerLocals = composerImpl.l()
                    val headerModifier = c0.a_2.c(composer, headerPadding)
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.m0()
                    }
                    y_2.z(setMeasurePolicy, composer, headerPolicy)
                    y_2.z(setLocals, composer, headerLocals)
                    if (composerImpl.S || composerImpl.N() != headerKeyHash) {
                        j2.c_2.l(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
                    }
                    y_2.z(setModifier, composer, headerModifier)
                    val closeModifier = androidx.compose.foundation.a_2.a(nullModifier2, j0.p_2.g, D.e_2.a)
                    // t5.g_2.a takes the place of SheetComposables.dismissIcon.
                    val closeContent = t5.g_2.a
                    T0_2.d(this.onDismissRequest, closeModifier, false, null, closeContent, composer, 196608, 28)
                    composerImpl.r(true)
                    composerImpl.r(true)
                    val cardModifier = androidx.compose.foundation.a_2.a(
                        m6.a_2.l(
                            androidx.compose.foundation.layout.c_2.c(nullModifier2, 1.0f),
                            x_2.p(composer, 2131099649),
                            m3.g_2.s(composer, 2131034242),
                            D.e_2.c(x_2.p(composer, 2131099666), x_2.p(composer, 2131099666), 0.0f, 0.0f, 12)
                        ),
                        m3.g_2.s(composer, 2131034242),
                        D.e_2.c(x_2.p(composer, 2131099666), x_2.p(composer, 2131099666), 0.0f, 0.0f, 12)
                    )
                    val topStart = c0.c_2.a
                    val cardPolicy = y.p_2.e(topStart, false)
                    val cardKeyHash = y_2.q(composer)
                    val cardLocals = composerImpl.l()
                    val cardMaterialized = c0.a_2.c(composer, cardModifier)
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.m0()
                    }
                    y_2.z(setMeasurePolicy, composer, cardPolicy)
                    y_2.z(setLocals, composer, cardLocals)
                    if (composerImpl.S || composerImpl.N() != cardKeyHash) {
                        j2.c_2.l(cardKeyHash, composerImpl, cardKeyHash, setKeyHash)
                    }
                    y_2.z(setModifier, composer, cardMaterialized)
                    val scrollModifier = m9.g_2.q(
                        androidx.compose.foundation.layout.b_2.m(
                            androidx.compose.foundation.layout.c_2.c(nullModifier2, 1.0f),
                            x_2.p(composer, 2131099678),
                            x_2.p(composer, 2131099684),
                            x_2.p(composer, 2131099678),
                            0.0f,
                            8
                        ),
                        m9.g_2.n(composer)
                    )
                    val contentPolicy = y.s_2.a(arrangement, horizontalAlignment, composer, 0)
                    val contentKeyHash = y_2.q(composer)
                    val contentLocals = composerImpl.l()
                    val contentModifier = c0.a_2.c(composer, scrollModifier)
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.m0()
                    }
                    y_2.z(setMeasurePolicy, composer, contentPolicy)
                    y_2.z(setLocals, composer, contentLocals)
                    if (composerImpl.S || composerImpl.N() != contentKeyHash) {
                        j2.c_2.l(contentKeyHash, composerImpl, contentKeyHash, setKeyHash)
                    }
                    y_2.z(setModifier, composer, contentModifier)
                    // This branch uses title id 2131821081, against 2131821082 in the first
                    // branch; the subtitle id is shared.
                    val title = I2.f_2.e0(composer, 2131821081)
                    val titleSize = I3.a_2.m0(4294967296L, x_2.p(composer, 2131099671))
                    val titleLineHeight = I3.a_2.m0(4294967296L, x_2.p(composer, 2131099680))
                    val titleFont: P0.l_2 = com.sun.jna.n_2.e(m3.g_2.f(2131230720, null, 14))
                    val titleWeight = P0.t_2(775)
                    val titleColor = m3.g_2.s(composer, 2131034252)
                    F1_2.b(
                        title,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        N_2(titleColor, titleSize, titleWeight, titleFont, 0L, 5, titleLineHeight, 16613336),
                        composer,
                        0,
                        0,
                        65534
                    )
                    i0_2.t(2131099707, composer, nullModifier2, composer)
                    val subtitle = I2.f_2.e0(composer, 2131820808)
                    val subtitleSize = I3.a_2.m0(4294967296L, x_2.p(composer, 2131099660))
                    val subtitleLineHeight = I3.a_2.m0(4294967296L, x_2.p(composer, 2131099671))
                    val subtitleFont: P0.l_2 = com.sun.jna.n_2.e(m3.g_2.f(2131230720, null, 14))
                    val subtitleWeight = P0.t_2(500)
                    val subtitleColor = m3.g_2.s(composer, 2131034249)
                    F1_2.b(
                        subtitle,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        N_2(subtitleColor, subtitleSize, subtitleWeight, subtitleFont, 0L, 5, subtitleLineHeight, 16613336),
                        composer,
                        0,
                        0,
                        65534
                    )
                    i0_2.t(2131099678, composer, nullModifier2, composer)
                    // Each Y key in this branch differs from the key at the matching site in the
                    // first branch.
                    composerImpl.Y(106812281)
                    for (option in options) {
                        val selected = selectionState.value == option
                        composerImpl.Y(-829232419)
                        val changed = composerImpl.f(option) or composerImpl.f(initialSelection)
                        var onSelect = composerImpl.N()
                        if (changed || onSelect === Q.l_2.a) {
                            // Passes 1 where the first branch passes 0.
                            onSelect = TextFieldResetAction(option, initialSelection, selectionState as b0_2, textState as b0_2, 1)
                            composerImpl.j0(onSelect)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onClick = onSelect as () -> Unit
                        composerImpl.r(false)
                        // m6.k_2.c replaces com.sun.jna.n_2.h and gets the same option, selected
                        // and onClick values.
                        m6.k_2.c(option, selected, onClick, composer, 0)
                        composerImpl.Y(106826333)
                        // No spacer after the free-text option
                        if (option != initialSelection) {
                            i0_2.t(2131099666, composer, nullModifier2, composer)
                        }
                        composerImpl.r(false)
                    }
                    composerImpl.r(false)
                    composerImpl.Y(106836560)
                    // Same rule for showing the field as in the first branch.
                    if (selectionState.value == initialSelection) {
                        i0_2.t(2131099707, composer, nullModifier2, composer)
                        val fieldBoxModifier = androidx.compose.foundation.layout.b_2.j(
                            m6.a_2.l(
                                androidx.compose.foundation.layout.c_2.d(
                                    androidx.compose.foundation.layout.c_2.c(nullModifier2, 1.0f),
                                    x_2.p(composer, 2131099700)
                                ),
                                x_2.p(composer, 2131099649),
                                m3.g_2.s(composer, 2131034246),
                                D.e_2.a(x_2.p(composer, 2131099707))
                            ),
                            x_2.p(composer, 2131099666),
                            x_2.p(composer, 2131099654)
                        )
                        val fieldBoxPolicy = y.p_2.e(topStart, false)
                        val fieldKeyHash = y_2.q(composer)
                        val fieldLocals = composerImpl.l()
                        val fieldMaterialized = c0.a_2.c(composer, fieldBoxModifier)
                        val fieldConstructor = A0.i.b
                        composerImpl.c0()
                        if (composerImpl.S) {
                            composerImpl.k(fieldConstructor)
                        } else {
                            composerImpl.m0()
                        }
                        y_2.z(A0.i.f, composer, fieldBoxPolicy)
                        y_2.z(A0.i.e, composer, fieldLocals)
                        val fieldSetKeyHash = A0.i.i
                        if (composerImpl.S || composerImpl.N() != fieldKeyHash) {
                            j2.c_2.l(fieldKeyHash, composerImpl, fieldKeyHash, fieldSetKeyHash)
                        }
                        y_2.z(A0.i.c, composer, fieldMaterialized)
                        val text = textState.value
                        composerImpl.Y(-829181441)
                        var textSetter = composerImpl.N()
                        // Cached by the sentinel test alone, as in the first branch; y0_2 gets 6
                        // here instead of 1.
                        if (textSetter === Q.l_2.a) {
                            textSetter = y0_2(textState, 6)
                            composerImpl.j0(textSetter)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onValueChange = textSetter as (String) -> Unit
                        composerImpl.r(false)
                        val fieldModifier = androidx.compose.foundation.layout.c_2.c(nullModifier2, 1.0f)
                        val fieldTextSize = I3.a_2.m0(4294967296L, x_2.p(composer, 2131099660))
                        val fieldFont: P0.l_2 = com.sun.jna.n_2.e(m3.g_2.f(2131230720, null, 14))
                        val fieldColor = m3.g_2.s(composer, 2131034252)
                        // The decoration comes from TextFieldDecoration(textState, 2) under key
                        // -603959782; the other field arguments match the first branch.
                        E.n_2.a(
                            text,
                            onValueChange,
                            fieldModifier,
                            false,
                            N_2(fieldColor, fieldTextSize, null, fieldFont, 0L, 0, 0L, 16777180),
                            null,
                            null,
                            0,
                            0,
                            null,
                            null,
                            null,
                            null,
                            Y.i.d(-603959782, TextFieldDecoration(textState, 2), composer),
                            composer,
                            432,
                            32728
                        )
                        composerImpl.r(true)
                    }
                    composerImpl.r(false)
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(nullModifier2, x_2.p(composer, 2131099678)))
                    val rowWidth = androidx.compose.foundation.layout.c_2.c(nullModifier2, 1.0f)
                    val rowPolicy = T_2.a(y.k_2.f, c0.c_2.m, composer, 6)
                    val rowKeyHash = y_2.q(composer)
                    val rowLocals = composerImpl.l()
                    val rowModifier = c0.a_2.c(composer, rowWidth)
                    val rowConstructor = A0.i.b
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(rowConstructor)
                    } else {
                        composerImpl.m0()
                    }
                    y_2.z(A0.i.f, composer, rowPolicy)
                    y_2.z(A0.i.e, composer, rowLocals)
                    val rowSetKeyHash = A0.i.i
                    if (composerImpl.S || composerImpl.N() != rowKeyHash) {
                        j2.c_2.l(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash)
                    }
                    y_2.z(A0.i.c, composer, rowModifier)
                    val secondaryModifier = androidx.compose.foundation.layout.c_2.d(V_2.a(nullModifier2, 1.0f), x_2.p(composer, 2131099690))
                    // t5.g_2.b takes the place of SheetComposables.confirmButtonContent; onConfirm
                    // is still passed directly.
                    val secondaryContent = t5.g_2.b
                    T0_2.g(onConfirm, secondaryModifier, false, null, null, null, secondaryContent, composer, 805306368, 508)
                    i0_2.B(2131099678, composer, nullModifier2, composer)
                    val buttonText = I2.f_2.e0(composer, 2131821126)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.m(nullModifier2, x_2.p(composer, 2131099663)),
                        x_2.p(composer, 2131099690)
                    )
                    // Enabled once an option is picked; the free-text option also needs non-blank text
                    val enabled = if (selectionState.value != null &&
                        (selectionState.value != initialSelection || textState.value.isNotBlank())
                    ) {
                        true
                    } else {
                        false
                    }
                    composerImpl.Y(-829075834)
                    val submitChanged = composerImpl.f(initialSelection) or composerImpl.f(onTextChange)
                    var submitAction = composerImpl.N()
                    if (submitChanged || submitAction === Q.l_2.a) {
                        // Passes 1 where the first branch passes 0; the captured values follow the
                        // same caching rule.
                        submitAction = TextSyncAction(initialSelection, onTextChange, selectionState as b0_2, textState as b0_2, 1)
                        composerImpl.j0(submitAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onSubmit = submitAction as () -> Unit
                    composerImpl.r(false)
                    // Same button call as the first branch, with this branch's enabled flag and
                    // onSubmit.
                    z4.g_2.f(buttonModifier, buttonText, 0, 0, 0, false, null, 0, enabled, 0, onSubmit, false, composer, 0, 0, 2812)
                    composerImpl.r(true)
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(nullModifier2, x_2.p(composer, 2131099684)))
                    // Close the content column and then the card, as in the first branch.
                    composerImpl.r(true)
                    composerImpl.r(true)
                }
            }
        }
    }
}
