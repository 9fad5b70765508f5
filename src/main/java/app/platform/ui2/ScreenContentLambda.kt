/*
 * Supplies three composable bodies as one two-argument function taking the Composer and Int flags.
 * Kinds 0 and 1 run the same code: they open a reusable layout node and set its row measure policy
 * from a centered alignment, along with its locals, key hash and modifier. They then emit an image
 * with a fixed painter and string and close the node. Kind 2 emits only an image with a different
 * painter into the caller's layout. The companion keeps one instance per kind.
 */
package app.platform.ui2

import m8.a_2 as IconComposables
import y.p_2 as RowMeasurer
import A0.i as ComposeNodeKeys
import j2.c_2 as BuilderUtils
import s0.c_2 as DbUtil
import Q.m_2 as Composer
import Q.r_2 as ComposerImpl
import runtime.ComposerUtils
import I2.f_2 as PlaceholderBuilder
import c0.c_2 as Alignments
import c0.a_2 as BoxAlignment
import c0.p_2.a as ModifierCompanion

class ScreenContentLambda(
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (kind == 0) {
            val composer = p1 as Composer
            val scope = p2 as Int
            // The body is skipped only when flags and 3 equal 2 and the composer is skipping:
            // flags 2 may skip, while flags 3 always run.
            if ((scope and 3) == 2 && (composer as ComposerImpl)
                    .isSkipping()
            ) {
                composer.skipToGroupEnd()
            } else {
                val horizontal =
                    Alignments.center
                val modifier = ModifierCompanion
                val rowLayout =
                    RowMeasurer.measurePolicy(horizontal, false)
                // The key hash and locals are read before the node starts, then written into it
                // below.
                val density =
                    ComposerUtils.currentKeyHash(composer)
                val viewConfiguration = (composer as ComposerImpl).currentLocals()
                val semanticsProperties =
                    BoxAlignment.materialize(composer, modifier)
                val factory = ComposeNodeKeys.factory
                // The node opened here is closed by composer.end(true) at the end of this branch,
                // and the two calls must stay paired.
                composer.startReusableNode()
                // On first composition the node is created with the factory; on later ones the
                // existing node is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Measure policy and locals go through ComposerUtils.update with their setter
                // keys, this composer and the new value.
                ComposerUtils.update(ComposeNodeKeys.setMeasurePolicy, composer, rowLayout)
                ComposerUtils.update(ComposeNodeKeys.setLocals, composer, viewConfiguration)
                val compositionLocalMap =
                    ComposeNodeKeys.setKeyHash
                // The key hash is written only when inserting or when the remembered value
                // differs; a recomposition that sees the same hash both times skips the write.
                if (composer.inserting ||
                    composer
                        .rememberedValue() != density
                ) {
                    BuilderUtils.updateKeyHash(density, composer, density, compositionLocalMap)
                }
                ComposerUtils.update(ComposeNodeKeys.setModifier, composer, semanticsProperties)
                val spacing =
                    DbUtil.painter(2131165396, composer, 0)
                val textAlignment =
                    PlaceholderBuilder.string(
                        composer, 2131820664
                    )
                // The image is emitted while the node is still open, between its start and
                // end(true).
                IconComposables.image(
                    spacing,
                    textAlignment,
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    0,
                    124
                )
                composer.end(true)
            }
        } else if (kind == 1) {
            // Kind 1 repeats kind 0 step for step with the same painter and string ids.
            val composer = p1 as Composer
            val scope = p2 as Int
            if ((scope and 3) == 2 && (composer as ComposerImpl)
                    .isSkipping()
            ) {
                composer.skipToGroupEnd()
            } else {
                val horizontal =
                    Alignments.center
                val modifier = ModifierCompanion
                val rowLayout =
                    RowMeasurer.measurePolicy(horizontal, false)
                val density =
                    ComposerUtils.currentKeyHash(composer)
                val viewConfiguration = (composer as ComposerImpl).currentLocals()
                val semanticsProperties =
                    BoxAlignment.materialize(composer, modifier)
                val factory = ComposeNodeKeys.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposerUtils.update(ComposeNodeKeys.setMeasurePolicy, composer, rowLayout)
                ComposerUtils.update(ComposeNodeKeys.setLocals, composer, viewConfiguration)
                val compositionLocalMap =
                    ComposeNodeKeys.setKeyHash
                if (composer.inserting ||
                    composer
                        .rememberedValue() != density
                ) {
                    BuilderUtils.updateKeyHash(density, composer, density, compositionLocalMap)
                }
                ComposerUtils.update(ComposeNodeKeys.setModifier, composer, semanticsProperties)
                val spacing =
                    DbUtil.painter(2131165396, composer, 0)
                val textAlignment =
                    PlaceholderBuilder.string(
                        composer, 2131820664
                    )
                IconComposables.image(
                    spacing,
                    textAlignment,
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    0,
                    124
                )
                composer.end(true)
            }
        } else {
            // Any kind other than 0 and 1 comes here; no node is opened, so the image goes
            // straight into the caller's layout and no end call is made.
            val composer = p1 as Composer
            val scope = p2 as Int
            if ((scope and 3) == 2 && (composer as ComposerImpl)
                    .isSkipping()
            ) {
                composer.skipToGroupEnd()
            } else {
                // The painter id differs from kinds 0 and 1, while the string id is the same.
                val spacing =
                    DbUtil.painter(2131165330, composer, 0)
                val textAlignment =
                    PlaceholderBuilder.string(
                        composer, 2131820664
                    )
                IconComposables.image(
                    spacing,
                    textAlignment,
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    0,
                    124
                )
            }
        }
        return Unit
    }

    companion object {
        val first = ScreenContentLambda(0)
        val second = ScreenContentLambda(1)
        val third = ScreenContentLambda(2)
    }
}
