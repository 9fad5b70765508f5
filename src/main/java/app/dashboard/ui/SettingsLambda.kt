/*
 * Renders one of three Compose UIs from a single function object, chosen by `kind`. Kind 1 draws a
 * full-width surface whose content is a new kind-0 instance built from the same model, callbacks,
 * logger and state. Kind 0 lays out a column: an optional button, then an action label, with
 * padding and spacing read from the model's dimension resources. Any other kind, which the second
 * constructor fixes at 2, draws a translucent backdrop wired to `onAction`, with a centred card of
 * app details. The untyped fields are cast back per kind, so each branch depends on which
 * constructor filled them.
 */
package app.dashboard.ui

import androidx.compose.foundation.a_2
import y.k_2 as Arrangement
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import Q.m_2 as Composer
import Q.Updater
import androidx.compose.ui.Alignment
import c0.p_2.a as Modifier
import A0.i as ComposeUiNode
import analytics.AnalyticsLogger
import app.home.AppInfoCard
import app.home.DefaultValueProvider
import app.permissions2.PermissionsUIModel
import actions.ActionLambda as AppHelpers
import m3.g_2.color as colorResource
import com.torvetia.dms.SettingsActivity
import components.ActionLabel
import graphics.ColorValues as Colors
import androidx.compose.ui.graphics.RectangleShape as DefaultShape
import composables.ComposableLambdas
import y.p_2.measurePolicy as boxMeasurePolicy
import y.s_2.a as columnMeasurePolicy
import y.V_2.a as weight
import material.Button
import N.T0_2.b as Card
import N.m1_2.a as Surface
import material.buttonColors
import N.T0_2.j as cardElevation
import A2.x_2.dimension as dimensionResource
import D.e_2.a as roundedCornerShape
import I2.f_2.stringResource
import java.io.Serializable

/**
 * All six fields are set only through the two public constructors, and `invoke` re-casts
 * `subject`, `extra`, `state` and `secondary` to the types that the matching constructor put
 * there.
 */
class SettingsLambda private constructor(
    val kind: Int,
    val subject: Any?,
    val onAction: () -> Any?,
    val extra: Any?,
    val state: Serializable?,
    val secondary: Any?,
) : (Composer, Int) -> Unit {

    /**
     * Used for kinds 0 and 1: the model goes to `subject`, the logger to `extra`, the state
     * reference to `state`, and the settings callback to `secondary`; the caller chooses `kind`.
     */
    constructor(
        model: PermissionsUIModel,
        onAction: () -> Any?,
        logger: AnalyticsLogger,
        stateRef: kotlin.jvm.internal.x_2,
        onOpenSettings: () -> Any?,
        kind: Int,
    ) : this(kind, model, onAction, logger, stateRef, onOpenSettings)

    /**
     * Always produces kind 2, storing the app name in `subject`, the version in `extra`, the
     * summary in `state` and the activity in `secondary`.
     */
    constructor(
        onAction: () -> Any?,
        activity: SettingsActivity,
        appName: String,
        appVersion: String,
        summary: String,
    ) : this(2, appName, onAction, appVersion, summary, activity)

    /**
     * Called by the Compose runtime with the current composer and its change flags; each branch
     * first checks whether it can skip, then emits its UI.
     */
    override fun invoke(composer: Composer, int: Int) {
        when (kind) {
            0 -> {
                // Nothing changed since the last composition: reuse it.
                if ((int and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val fullWidth = c_2.c(Modifier, 1.0f)
                val dotColor = subject as PermissionsUIModel
                // The horizontal padding id is passed twice, around the top id, with the bottom id
                // last, so the left and right insets always match.
                val columnModifier = b_2.l(
                    fullWidth,
                    dimensionResource(composer, dotColor.horizontalPaddingId),
                    dimensionResource(composer, dotColor.topPaddingId),
                    dimensionResource(composer, dotColor.horizontalPaddingId),
                    dimensionResource(composer, dotColor.bottomPaddingId),
                )
                // The gap between children comes from the model's `itemSpacingId`, and the
                // children align to the start edge.
                val measurePolicy = columnMeasurePolicy(
                    Arrangement.spacedBy(dimensionResource(composer, dotColor.itemSpacingId)),
                    Alignment.Start,
                    composer,
                    0,
                )
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(columnModifier)
                // Opens a layout node that must be closed by `endNode` at the end of this branch;
                // the button and label emitted below become its children.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                // The key hash is kept in a remembered slot, so it is pushed to the node only on
                // first insertion or when it differs from the stored value.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

                // The replace group keeps the slot table consistent whether or not the conditional
                // button below is emitted on this pass.
                composer.startReplaceGroup(-891981585)
                val stateMap = state as kotlin.jvm.internal.x_2
                val logger = extra as AnalyticsLogger
                // The button appears only when `checksInsteadOfBullets` is true; its 0.3 weight
                // and the label's 0.7 add up to 1.0.
                if (dotColor.checksInsteadOfBullets) {
                    Button(
                        PrimerAnalyticsAction(onAction, logger, stateMap, 0),
                        weight(Modifier, 0.3f),
                        false,
                        null,
                        buttonColors(colorResource(composer, dotColor.buttonColorId), 0L, composer, 13),
                        null,
                        ComposableLambdas.rememberLambda(498781803, PermissionPrimerContent(dotColor, 0), composer),
                        composer,
                        805306368,
                        492,
                    )
                }
                composer.endReplaceGroup()

                val btnText = stringResource(composer, dotColor.actionButtonTextResId)
                val labelModifier = c_2.d(weight(Modifier, 0.7f), dimensionResource(composer, dotColor.textHeightId))
                // `secondary` holds the settings callback from the first constructor, so the
                // label's action passes through the same wrapper as the button's, with 1 instead
                // of 0.
                val onOpenSettings = secondary as () -> Any?
                ActionLabel(
                    labelModifier,
                    btnText,
                    0,
                    0,
                    0,
                    false,
                    null,
                    0,
                    false,
                    0,
                    PrimerAnalyticsAction(onOpenSettings, logger, stateMap, 1),
                    false,
                    composer,
                    0,
                    0,
                    3068,
                )
                composer.endNode()
            }

            1 -> {
                // Same skip test as kind 0: it returns early only when the flags match and the
                // composer allows skipping.
                if ((int and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val fullWidth = c_2.c(Modifier, 1.0f)
                val outer = subject as PermissionsUIModel
                val cardBgColor = colorResource(composer, outer.whiteColorId)
                val cardShadow = dimensionResource(composer, outer.shadowElevation)
                val stateMap = state as kotlin.jvm.internal.x_2
                val onOpenSettings = secondary as () -> Any?
                val logger = extra as AnalyticsLogger

                // The surface content is a kind-0 `SettingsLambda` built from this instance's
                // fields, so kind 1 adds the background colour and shadow around the kind-0
                // column.
                Surface(
                    fullWidth,
                    null,
                    cardBgColor,
                    0L,
                    0.0f,
                    cardShadow,
                    null,
                    ComposableLambdas.rememberLambda(
                        1274443687,
                        SettingsLambda(
                            outer,
                            onAction,
                            logger,
                            stateMap,
                            onOpenSettings,
                            0,
                        ),
                        composer,
                    ),
                    composer,
                    12582918,
                    90,
                )
            }

            else -> {
                if ((int and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The backdrop colour is `Colors.base` at 0.75 alpha.
                val backdrop = a_2.a(c_2.c, Colors.withAlpha(Colors.base, 0.75f), DefaultShape)

                composer.startReplaceGroup(-73410450)
                // The click wrapper is rebuilt only when `onAction` has changed or the slot is
                // still empty; otherwise the same instance is reused across recompositions.
                val actionChanged = composer.changed(onAction)
                var backdropClick = composer.rememberedValue()
                if (actionChanged || backdropClick == Composer.Empty) {
                    backdropClick = AppHelpers(onAction, 4)
                    composer.updateRememberedValue(backdropClick)
                }
                composer.endReplaceGroup()

                // The remembered `backdropClick` is passed as the lambda argument when building
                // the backdrop modifier.
                val boxModifier = a_2.d(backdrop, false, null, backdropClick as () -> Any?, 7)
                val measurePolicy = boxMeasurePolicy(Alignment.Center, false)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(boxModifier)
                // Opens the centred box node; the card emitted below is its child, and `endNode`
                // closes it at the end of the branch.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

                val cardWidth = c_2.c(Modifier, 0.9f)
                composer.startReplaceGroup(-706944447)
                var cardClick = composer.rememberedValue()
                // This value is remembered with no key, so it is created once, on the first
                // composition at this position, and then reused.
                if (cardClick == Composer.Empty) {
                    cardClick = DefaultValueProvider(5)
                    composer.updateRememberedValue(cardClick)
                }
                composer.endReplaceGroup()

                val cardModifier = a_2.d(cardWidth, false, null, cardClick as () -> Any?, 6)
                val cardShape = roundedCornerShape(16)
                val elevation = cardElevation(8, 62)
                // These casts assume the second constructor's field layout; a kind outside 0 and 1
                // that came from the first constructor would hit a `ClassCastException` here.
                val appVersion = extra as String
                val summary = state as String
                val appName = subject as String
                val activity = secondary as SettingsActivity
                Card(
                    cardModifier,
                    cardShape,
                    null,
                    elevation,
                    null,
                    ComposableLambdas.rememberLambda(
                        940656761,
                        AppInfoCard(onAction, activity, appName, appVersion, summary),
                        composer,
                    ),
                    composer,
                    196608,
                    20,
                )
                composer.endNode()
            }
        }
    }
}
