/*
 * Draws one of four settings pieces chosen by id, with value as its data. The pieces are an About
 * row, a permission consent label with optional scrollable details, the connected accounts, and a
 * menu list column padded by the receiver. Each branch casts receiver and value to the type it
 * expects. It opens nodes with c0 and closes each with r(true), while groups started by Y close
 * with r(false). Ids 0 and 2 may skip all output when the mask and C() allow it, id 1 always
 * emits, and the else branch first folds the receiver into its mask.
 */
package app.home

import N.F1_2
import N.M1_2
import N.N1_2
import com.ralrizo.connection.platforms.domain.model.ConnectedPlatformAccounts
import app.render.ProfileRenderer
import app.settings.SettingItem
import components.MenuList
import permission.PermissionConsentItem
import y.V_2

/**
 * value must match the branch: SettingsItem.Simple for 0, PermissionConsentItem for 1,
 * ConnectedPlatformAccounts for 2, and a List of SettingItem otherwise; a mismatch throws
 * ClassCastException.
 */
class SettingsLambda(
    val value: Any,
    val id: Int
) : Function3<Any, Q.m_2?, Int, Unit> {
    override fun invoke(
        receiver: Any, composer: Q.m_2?, changed: Int
    ) {
        val modifier = c0.p_2.a
        val captured = value
        when (id) {
            0 -> {
                receiver as y.u_2
                // Skipping needs bit 0x10 set and bit 0x01 clear, so 16 passes while 17 or 0 do
                // not; T() then runs only if C() is true, and the method returns before any node
                // opens.
                if ((changed and 0x11) == 16) {
                    val skipComposer = composer as Q.r_2
                    if (skipComposer.C()) {
                        skipComposer.T()
                        return
                    }
                }
                val fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val spacing = 16f
                val padded = androidx.compose.foundation.layout.b_2.i(fillWidth, spacing)
                val centerVertically = c0.c_2.o
                // Row with vertically centered children
                val rowPolicy = y.T_2.a(y.k_2.a, centerVertically, composer, 48)
                // Every node here opens in the same order. The key hash, locals and materialized
                // modifier are read first, then c0 runs, and S picks k or m0. Policy, locals, key
                // hash (only if S is true or N() differs) and modifier are then set.
                val keyHash = Q.y_2.q(composer)
                val composerImpl = composer as Q.r_2
                val localMap = composerImpl.l()
                val materialized = c0.a_2.c(composer, padded)
                val nodeFactory = A0.i.b
                composerImpl.c0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.m0()
                }
                val setMeasurePolicy = A0.i.f
                Q.y_2.z(setMeasurePolicy, composer, rowPolicy)
                val setLocals = A0.i.e
                Q.y_2.z(setLocals, composer, localMap)
                val setKeyHash = A0.i.i
                if (composerImpl.S || composerImpl.N() != keyHash) {
                    j2.c_2.l(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = A0.i.c
                Q.y_2.z(setModifier, composer, materialized)
                // Only the icon comes from value; the description About and both texts are
                // literals.
                val icon = (captured as SettingsItem.Simple).icon
                val iconModifier = androidx.compose.foundation.layout.c_2.j(modifier, 24f)
                val colorScheme = N.E_2.a
                N.X_2.b(
                    icon, "About", iconModifier, (composerImpl.j(colorScheme) as N.C_2).a, composer, 384, 0
                )
                y.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(modifier, spacing))
                val weighted = V_2.a(modifier, 1.0f)
                val columnPolicy = y.s_2.a(y.k_2.c, c0.c_2.y, composer, 0)
                val columnKeyHash = Q.y_2.q(composer)
                val columnLocalMap = composerImpl.l()
                val columnMaterialized = c0.a_2.c(composer, weighted)
                composerImpl.c0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.m0()
                }
                Q.y_2.z(setMeasurePolicy, composer, columnPolicy)
                Q.y_2.z(setLocals, composer, columnLocalMap)
                if (composerImpl.S || composerImpl.N() != columnKeyHash) {
                    j2.c_2.l(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                Q.y_2.z(setModifier, composer, columnMaterialized)
                val typography = N1_2.a
                F1_2.b(
                    "About",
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
                    (composerImpl.j(typography) as M1_2).j,
                    composer,
                    0,
                    0,
                    65534
                )
                // The Y group wraps just the subtitle and is closed by r(false) after it; the
                // r(true) that follows closes the text column, so the Navigate icon lands in the
                // row.
                composerImpl.Y(-85736420)
                val subtitleStyle = (composerImpl.j(typography) as M1_2).l
                F1_2.b(
                    "App version and information",
                    null,
                    (composerImpl.j(colorScheme) as N.C_2).s_3,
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
                    subtitleStyle,
                    composer,
                    0,
                    0,
                    65530
                )
                composerImpl.r(false)
                composerImpl.r(true)
                N.X_2.b(
                    g9.b_2.W(), "Navigate", null, (composerImpl.j(colorScheme) as N.C_2).s_3, composer, 48, 4
                )
                composerImpl.r(true)
                return
            }

            1 -> {
                // There is no skip check in this branch, so the label is emitted on every call
                // whatever changed holds.
                receiver as s.q_2
                val paddedStart = androidx.compose.foundation.layout.b_2.m(
                    modifier, A2.x_2.p(composer, 2131100552), 0.0f, 0.0f, 0.0f, 14
                )
                y.k_2.a
                val arrangement = y.k_2.g(A2.x_2.p(composer, 2131100561))
                val startAlignment = c0.c_2.y
                val columnPolicy = y.s_2.a(arrangement, startAlignment, composer, 0)
                val keyHash = Q.y_2.q(composer)
                val composerImpl = composer as Q.r_2
                val localMap = composerImpl.l()
                val materialized = c0.a_2.c(composer, paddedStart)
                val nodeFactory = A0.i.b
                composerImpl.c0()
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
                if (composerImpl.S || composerImpl.N() != keyHash) {
                    j2.c_2.l(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = A0.i.c
                Q.y_2.z(setModifier, composer, materialized)
                val item = captured as PermissionConsentItem
                // item.title is resolved through I2.f_2.e0 and fills the single format argument of
                // string 2131821040.
                val formatArgs = arrayOf<Any?>(I2.f_2.e0(composer, item.title))
                val label = I2.f_2.d0(2131821040, formatArgs, composer)
                val fontSize = I3.a_2.b0(12)
                val lineHeight = I3.a_2.b0(16)
                // The label style combines size 12, line height 16, weight 500, the font from
                // m3.g_2.f and textColor; the details text below reuses the same font id and
                // colour id.
                val fontFamily: P0.l_2 = com.sun.jna.n_2.e(m3.g_2.f(2131230720, null, 14))
                val fontWeight = P0.t_2(500)
                val textColor = m3.g_2.s(composer, 2131034250)
                F1_2.b(
                    label,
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
                    L0.N_2(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, 16646104),
                    composer,
                    0,
                    0,
                    65534
                )
                // This group opens before the null check and its r(false) runs after it, so opens
                // and closes stay equal whether or not detailText is present.
                composerImpl.Y(-2134542564)
                val details = item.detailText
                if (details != null) {
                    // scrollState is taken before the row opens, and the same object is passed
                    // both to m9.g_2.q for the column and to s0.c_2.j after the column closes.
                    val scrollState = m9.g_2.n(composer)
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(
                        modifier, A2.x_2.p(composer, 2131100550)
                    )
                    val rowPolicy = y.T_2.a(y.k_2.a, c0.c_2.m, composer, 0)
                    val rowKeyHash = Q.y_2.q(composer)
                    val rowLocalMap = composerImpl.l()
                    val rowMaterialized = c0.a_2.c(composer, rowModifier)
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    Q.y_2.z(setMeasurePolicy, composer, rowPolicy)
                    Q.y_2.z(setLocals, composer, rowLocalMap)
                    if (composerImpl.S || composerImpl.N() != rowKeyHash) {
                        j2.c_2.l(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    Q.y_2.z(setModifier, composer, rowMaterialized)
                    // Scrollable column holding the details text
                    val scrollModifier = m9.g_2.q(V_2.a(modifier, 1.0f), scrollState)
                    val detailsPolicy = y.s_2.a(y.k_2.c, startAlignment, composer, 0)
                    val detailsKeyHash = Q.y_2.q(composer)
                    val detailsLocalMap = composerImpl.l()
                    val detailsMaterialized = c0.a_2.c(composer, scrollModifier)
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    Q.y_2.z(setMeasurePolicy, composer, detailsPolicy)
                    Q.y_2.z(setLocals, composer, detailsLocalMap)
                    if (composerImpl.S || composerImpl.N() != detailsKeyHash) {
                        j2.c_2.l(detailsKeyHash, composerImpl, detailsKeyHash, setKeyHash)
                    }
                    Q.y_2.z(setModifier, composer, detailsMaterialized)
                    val detailsFontSize = I3.a_2.m0(4294967296L, A2.x_2.p(composer, 2131100538))
                    val detailsColor = m3.g_2.s(composer, 2131034250)
                    val fontRes: Int? = 2131230720
                    composerImpl.Y(1021548535)
                    // L0.z_2(12) is built only while N() still returns the Q.l_2.a sentinel; j0
                    // then stores it, so later passes read back the stored object instead of
                    // building a new one.
                    var remembered = composerImpl.N()
                    if (remembered === Q.l_2.a) {
                        remembered = L0.z_2(12)
                        composerImpl.j0(remembered)
                    }
                    val onLinkClick = remembered as Function1<*, *>
                    composerImpl.r(false)
                    L8.d_2.d(
                        details, null, null, detailsFontSize, detailsColor, 0, fontRes, 0, 0L, false,
                        onLinkClick, composer, 805306368
                    )
                    // Closes the scrollable column; s0.c_2.j is then emitted into the row, sized
                    // with the same A2.x_2.p id as the row itself.
                    composerImpl.r(true)
                    s0.c_2.j(
                        scrollState,
                        androidx.compose.foundation.layout.b_2.m(
                            androidx.compose.foundation.layout.c_2.d(
                                modifier, A2.x_2.p(composer, 2131100550)
                            ),
                            A2.x_2.p(composer, 2131100538),
                            0.0f,
                            0.0f,
                            0.0f,
                            14
                        ),
                        composer,
                        0
                    )
                    // Closes the row; the r(false) and r(true) after the if then close the Y group
                    // and the outer column, in that order.
                    composerImpl.r(true)
                }
                composerImpl.r(false)
                composerImpl.r(true)
                return
            }

            2 -> {
                receiver as androidx.compose.foundation.lazy.a_2
                if ((changed and 0x11) == 16) {
                    val skipComposer = composer as Q.r_2
                    if (skipComposer.C()) {
                        skipComposer.T()
                        return
                    }
                }
                // No node opens here, so no r call is needed. renderAccounts gets both counts from
                // value, plus 0 and null, and Q.i0_2.t runs after it.
                val accounts = captured as ConnectedPlatformAccounts
                ProfileRenderer.renderAccounts(
                    accounts.connectedAccounts,
                    accounts.totalAccounts,
                    0,
                    composer,
                    null
                )
                Q.i0_2.t(2131099707, composer, modifier, composer)
                return
            }

            else -> {
                val paddingValues = receiver as y.N_2
                var dirty = changed
                // Receiver state folds into dirty only when bits 2 and 4 of changed are clear:
                // f(paddingValues) returning true adds 4, and returning false adds 2.
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as Q.r_2).f(paddingValues)) 4 else 2)
                }
                // Skipping needs bits 16 and 2 set and bit 1 clear. For example, changed 16 with f
                // false gives 18, which may skip. With f true it gives 20, and 20 and 19 is 16, so
                // the content is drawn.
                if ((dirty and 0x13) == 18) {
                    val skipComposer = composer as Q.r_2
                    if (skipComposer.C()) {
                        skipComposer.T()
                        return
                    }
                }
                // The innermost call runs first: c_2.c gets paddingValues through b_2.h, then two
                // A2.x_2.p values through b_2.k and b_2.m.
                val contentModifier = androidx.compose.foundation.layout.b_2.m(
                    androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.layout.b_2.h(
                            androidx.compose.foundation.layout.c_2.c, paddingValues
                        ),
                        A2.x_2.p(composer, 2131099671),
                        0.0f,
                        2
                    ),
                    0.0f,
                    A2.x_2.p(composer, 2131099678),
                    0.0f,
                    0.0f,
                    13
                )
                y.k_2.a
                val columnPolicy = y.s_2.a(
                    y.k_2.g(A2.x_2.p(composer, 2131099666)), c0.c_2.y, composer, 0
                )
                val keyHash = Q.y_2.q(composer)
                val composerImpl = composer as Q.r_2
                val localMap = composerImpl.l()
                val materialized = c0.a_2.c(composer, contentModifier)
                val nodeFactory = A0.i.b
                composerImpl.c0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.m0()
                }
                Q.y_2.z(A0.i.f, composer, columnPolicy)
                Q.y_2.z(A0.i.e, composer, localMap)
                val setKeyHash = A0.i.i
                if (composerImpl.S || composerImpl.N() != keyHash) {
                    j2.c_2.l(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Q.y_2.z(A0.i.c, composer, materialized)
                // The cast checks only that value is a List; a wrong element type surfaces only
                // when MenuList reads an item.
                MenuList(
                    captured as List<SettingItem>,
                    false,
                    null,
                    2131034241,
                    2131165552,
                    composer,
                    0,
                    6
                )
                composerImpl.r(true)
            }
        }
    }
}
