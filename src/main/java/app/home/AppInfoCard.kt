/*
 * Draws an app information card when invoked with a receiver, a composer and a changed mask.
 * Unless the mask and C() allow it to skip, it opens an outer node holding an icon, the title and
 * a nested node of four label/value rows. The rows are the activity's package name, the version
 * name and code, and a fixed build type. A button wired to onClick comes last. Each node is opened
 * with c0 and closed with r(true), so the opens and closes must stay paired.
 */
package app.home

import N.F1_2
import N.M1_2
import N.N1_2
import app.settings.SettingsComposables
import com.torvetia.dms.SettingsActivity

/**
 * Holds the card's inputs: versionName and versionCode are shown exactly as passed, the package
 * name is read from activity on each draw, and onClick goes unchanged to the button call.
 */
class AppInfoCard(
    val onClick: () -> Any?,
    val activity: SettingsActivity,
    val title: String,
    val versionName: String,
    val versionCode: String
) : Function3<y.u_2, Q.m_2?, Int, Unit> {
    override fun invoke(
        scope: y.u_2, composer: Q.m_2?, changed: Int
    ) {
        // The mask test holds only when bit 0x10 is set and bit 0x01 is clear: changed = 16 gives
        // 16 and 0x11 = 16, while 17 gives 17. Only then is C() asked, and if it returns true, T()
        // runs and nothing is emitted.
        if ((changed and 0x11) == 16 && (composer as Q.r_2).C()) {
            (composer as Q.r_2).T()
        } else {
            val modifier = c0.p_2.a
            val fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val largeSpacing = 24f
            val padded = androidx.compose.foundation.layout.b_2.i(fillWidth, largeSpacing)
            // Outer column, horizontally centered
            val columnPolicy = y.s_2.a(y.k_2.c, c0.c_2.z, composer, 48)
            // The key hash, locals and materialized modifier are taken before c0 opens the node;
            // the inner node below repeats this exact order.
            val keyHash = Q.y_2.q(composer)
            val composerImpl = composer as Q.r_2
            val localMap = composerImpl.l()
            val materialized = c0.a_2.c(composer, padded)
            val nodeFactory = A0.i.b
            composerImpl.c0()
            // When S is true, k receives the node factory, otherwise m0 is called; in both cases
            // the measure-policy, locals and modifier setters that follow are applied.
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.m0()
            }
            val setMeasurePolicy = A0.i.f
            Q.y_2.z(setMeasurePolicy, composer, columnPolicy)
            val setLocals = A0.i.e
            Q.y_2.z(setLocals, composer, localMap)
            val setKeyHash = A0.i.i
            // The key-hash setter runs only when S is true or the stored N() differs from keyHash,
            // so an unchanged hash is not written again.
            if (composerImpl.S || composerImpl.N() != keyHash) {
                j2.c_2.l(keyHash, composerImpl, keyHash, setKeyHash)
            }
            val setModifier = A0.i.c
            Q.y_2.z(setModifier, composer, materialized)
            val iconModifier = androidx.compose.foundation.layout.c_2.j(modifier, 80f)
            val spacing = 16f
            N.T0_2.b(
                iconModifier,
                D.e_2.a(spacing),
                N.T0_2.i((composerImpl.j(N.E_2.a) as N.C_2).c, composer, 0),
                null,
                null,
                SettingsComposables.iconContent,
                composer,
                196614,
                24
            )
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing))
            val titleStyle = (composerImpl.j(N1_2.a) as M1_2).f
            val fontWeight = P0.t_2.i
            val textAlign = W0.k_2(3)
            F1_2.b(
                title, null, 0L, 0L, fontWeight, null, 0L, textAlign, 0L, 0, false, 0, 0,
                titleStyle, composer, 196608, 0, 64990
            )
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, largeSpacing))
            val infoModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            // Column of info rows spaced by 16
            val infoPolicy = y.s_2.a(y.k_2.g(spacing), c0.c_2.y, composer, 6)
            val infoKeyHash = Q.y_2.q(composer)
            val infoLocalMap = composerImpl.l()
            val infoMaterialized = c0.a_2.c(composer, infoModifier)
            composerImpl.c0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.m0()
            }
            Q.y_2.z(setMeasurePolicy, composer, infoPolicy)
            Q.y_2.z(setLocals, composer, infoLocalMap)
            if (composerImpl.S || composerImpl.N() != infoKeyHash) {
                j2.c_2.l(infoKeyHash, composerImpl, infoKeyHash, setKeyHash)
            }
            Q.y_2.z(setModifier, composer, infoMaterialized)
            // Rows are emitted in this order inside the inner node; only Build Type is a literal,
            // and it passes 54 where the others pass 6.
            val packageName = activity.packageName
            activity.InfoItem(
                "Package Name",
                packageName,
                composer,
                6
            )
            activity.InfoItem(
                "Version Name",
                versionName,
                composer,
                6
            )
            activity.InfoItem(
                "Version Code",
                versionCode,
                composer,
                6
            )
            activity.InfoItem(
                "Build Type",
                "release",
                composer,
                54
            )
            // Closes the inner node opened by the second c0; the spacer and the button after it
            // are emitted into the outer node.
            composerImpl.r(true)
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, largeSpacing))
            val buttonModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val buttonShape = D.e_2.a(8f)
            val buttonContent = SettingsComposables.buttonContent
            N.T0_2.a(
                onClick,
                buttonModifier,
                false,
                buttonShape,
                null,
                null,
                null,
                null,
                buttonContent,
                composer,
                805306416,
                500
            )
            // Closes the outer node; adding a node to this method means adding both a c0 and a
            // matching r(true).
            composerImpl.r(true)
        }
    }
}
