/*
 * Composable content lambdas for two profile cards, chosen by kind: kind 0 emits a layout node
 * holding the guides card header, further content and an action button, and kind 1 shows a
 * quick-guide item. Each branch wraps onClick and analytics in a ClickAction and remembers it in
 * the composer, so the same instance is reused across recompositions until either input changes.
 * The button uses ClickAction kind 0 and the quick-guide item uses kind 1, which decides the
 * analytics event a click logs.
 */
package app.survey

import analytics.AnalyticsLogger
import Q.m_2 as Composer
import c0.p_2.a as Modifier
import A0.i as ComposeUiNode
import app.components.Components.actionButton as ActionButton
import j2.c_2 as NodeUpdates
import app.render.ProfileRenderer

class ComposableCardLambda : (Any?, Any?, Any?) -> Unit {
    /**
     * Set only by the constructors: the (onClick, analytics) form gives 1 and the (analytics,
     * onClick) form gives 0, so parameter order alone picks the card.
     */
    val kind: Int
    val onClick: () -> Unit
    val analytics: AnalyticsLogger

    constructor(
        onClick: () -> Unit,
        analytics: AnalyticsLogger
    ) {
        this.kind = 1
        this.onClick = onClick
        this.analytics = analytics
    }

    constructor(
        analytics: AnalyticsLogger,
        onClick: () -> Unit
    ) {
        this.kind = 0
        this.analytics = analytics
        this.onClick = onClick
    }

    /**
     * p2 must be the composer and p3 a Number holding change flags; p1 is unused. Masking p3 with
     * 0x11 keeps bits 0 and 4, and the body is skipped only when the result is 16 and the composer
     * is skipping, e.g. 16 may skip while 17 or 0 always composes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (this.kind) {
            0 -> {
                val m = p2 as Composer
                val i = (p3 as Number).toInt()
                if ((i and 0x11) == 16 && m.skipping) {
                    m.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val mod = androidx.compose.foundation.layout.b_2.i(modifier, A2.x_2.p(m, 2131099666))
                    val columnPolicy = y.s_2.a(y.k_2.c, c0.c_2.y, m, 0)
                    val keyHash = Q.y_2.q(m)
                    val localMap = m.currentCompositionLocalMap
                    val materialized = c0.a_2.c(m, mod)
                    val factory = ComposeUiNode.Constructor
                    // Emit the column's layout node and apply its properties.
                    m.startReusableNode()
                    // When inserting, a new node is created from the factory; otherwise the
                    // existing node at this position is reused. Either way it must be closed by
                    // endNode at the end of this branch.
                    if (m.inserting) {
                        m.createNode(factory)
                    } else {
                        m.useNode()
                    }
                    Q.y_2.z(ComposeUiNode.SetMeasurePolicy, m, columnPolicy)
                    Q.y_2.z(ComposeUiNode.SetResolvedCompositionLocals, m, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only on first insertion or when it differs
                    // from the currently remembered value, so an unchanged recomposition does not
                    // update it again.
                    if (m.inserting || m.rememberedValue() != keyHash) {
                        NodeUpdates.l(keyHash, m, keyHash, setKeyHash)
                    }
                    Q.y_2.z(ComposeUiNode.SetModifier, m, materialized)
                    ProfileRenderer.GuidesCardHeader(m, 0)
                    y.c_2.a(m, androidx.compose.foundation.layout.c_2.j(modifier, A2.x_2.p(m, 2131099678)))
                    val text = I2.f_2.e0(m, 2131821172)
                    val mod4 = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                        A2.x_2.p(m, 2131099690)
                    )
                    // The replace group gives the remembered click handler its own slot; its start
                    // and end must pair before the button is emitted.
                    m.startReplaceGroup(-722545835)
                    val o = this.analytics
                    val changed = m.changedInstance(o)
                    val click = this.onClick
                    val invalid = changed or m.changed(click)
                    var obj10 = m.rememberedValue()
                    // A new ClickAction is made when analytics or onClick changed, or when nothing
                    // is remembered yet (Composer.Empty); otherwise the earlier instance is passed
                    // on, keeping the button's callback stable.
                    if (invalid || obj10 === Composer.Empty) {
                        // Kind 0 makes a click log the guides-viewed button event before running
                        // onClick.
                        obj10 = ClickAction(o, click, 0)
                        m.updateRememberedValue(obj10)
                    }
                    m.endReplaceGroup()
                    ActionButton(mod4, text, 0, 2131034154, 0, 0, 0, true, 2131165523, true, false, obj10 as () -> Unit, false, 0, m, 817889280, 13428)
                    // Closes the node opened by startReusableNode, so everything emitted since
                    // then becomes its content.
                    m.endNode()
                }
            }
            else -> {
                val m2 = p2 as Composer
                val i2 = (p3 as Number).toInt()
                if ((i2 and 0x11) == 16 && m2.skipping) {
                    m2.skipToGroupEnd()
                } else {
                    m2.startReplaceGroup(1889811315)
                    val click = this.onClick
                    val obj12 = m2.changed(click)
                    val o2 = this.analytics
                    // Same remember pattern as kind 0, but onClick is checked before analytics;
                    // both checks always run because Boolean or does not short-circuit.
                    val changed2 = obj12 or m2.changedInstance(o2)
                    var obj14 = m2.rememberedValue()
                    if (changed2 || obj14 === Composer.Empty) {
                        // The two-argument ClickAction has kind 1, so a click runs onClick and
                        // then logs the quick-guide page view.
                        obj14 = ClickAction(click, o2)
                        m2.updateRememberedValue(obj14)
                    }
                    m2.endReplaceGroup()
                    ProfileRenderer.QuickGuideItem(obj14 as () -> Unit, o2, m2, 64)
                }
            }
        }
    }
}
