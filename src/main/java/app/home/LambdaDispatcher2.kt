/*
 * Works as a one-argument function object whose branch is fixed by the constructor index. Each
 * branch casts the argument to the type it expects and either returns a derived value or applies
 * side effects and returns Unit. Indices 3 to 12 attach description text through I0.u_2.b to an
 * I0.j_2 receiver, some also with an integer through I0.u_2.c. From index 17 on, branches rebuild
 * objects from positional List entries and pass nested entries to decoder functions held in L0.D_2
 * fields.
 */
package app.home

import android.content.Context
import android.view.View
import com.ralrizo.applogger.AppLogger
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.torvetia.dms.HomeActivity

/**
 * The index is the only state; it is set once and picks the branch on every call.
 */
class LambdaDispatcher2(@JvmField val index: Int) : M6.k_2 {

    /**
     * Casts are unchecked by design, so an argument of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (index) {
            // The cast only checks the type; any N.i1_2 yields false.
            0 -> {
                (p1 as N.i1_2)
                return false
            }
            1 -> return HomeActivity.processEntry(p1 as c2.D_2)
            2 -> {
                p1 as Context
                // Each call makes a new plain View whose background is the drawable fetched from
                // that resource id with the given Context.
                return View(p1).apply {
                    background = k1.a_2.getDrawable(p1, 2131165544)
                }
            }
            3 -> {
                (p1 as I0.j_2).also {
                    I0.u_2.c(it, 4)
                    I0.u_2.b(it, "Top navigation bar")
                }
                return Unit
            }
            4 -> {
                (p1 as I0.j_2).also {
                    I0.u_2.b(it, "Tagline: Let's shape the digital world")
                }
                return Unit
            }
            5 -> {
                (p1 as I0.j_2).also {
                    I0.u_2.b(it, "Help button")
                    I0.u_2.c(it, 0)
                }
                return Unit
            }
            6 -> {
                (p1 as I0.j_2).also {
                    I0.u_2.b(it, "Acme logo, tap to navigate to home")
                    I0.u_2.c(it, 0)
                }
                return Unit
            }
            7 -> {
                (p1 as I0.j_2).also {
                    I0.u_2.b(it, "Notifications button")
                    I0.u_2.c(it, 0)
                }
                return Unit
            }
            8 -> {
                (p1 as I0.j_2).also {
                    I0.u_2.b(it, "Navigate back")
                    I0.u_2.c(it, 0)
                }
                return Unit
            }
            9 -> {
                (p1 as I0.j_2).also {
                    I0.u_2.b(it, "Acme logo, centered in navigation bar")
                }
                return Unit
            }
            10 -> {
                (p1 as I0.j_2).also {
                    I0.u_2.b(it, "Navigation controls: back button and logo")
                }
                return Unit
            }
            11 -> {
                (p1 as I0.j_2).also {
                    I0.u_2.b(it, "Navigate back")
                    I0.u_2.c(it, 0)
                }
                return Unit
            }
            12 -> {
                (p1 as I0.j_2).also {
                    I0.u_2.b(it, "Acme logo, tap to navigate to home")
                    I0.u_2.c(it, 0)
                }
                return Unit
            }
            13 -> {
                (p1 as FirebaseRemoteConfigSettings.Builder).apply {
                    setMinimumFetchIntervalInSeconds(0)
                }
                return Unit
            }
            14 -> return AppLogger.formatEntry(p1 as Map.Entry<*, *>)
            // True for every L0.b_2 except instances of L0.u_2.
            15 -> return (p1 as L0.b_2) !is L0.u_2
            16 -> {
                p1 as L0.r_2
                // Renders a half-open range; for b = 2 and c = 5 it gives "[2, 5)".
                return "[${p1.b}, ${p1.c})"
            }
            17 -> {
                // The list needs at least four entries or indexing throws; each slot is decoded
                // independently.
                p1 as List<Any?>
                // A stored false marks an absent value, same as null
                return L0.L(
                    p1[0]?.takeIf { it != false }?.let { (L0.D_2.h.d as M6.k_2).invoke(it) as L0.F_2 },
                    p1[1]?.takeIf { it != false }?.let { (L0.D_2.h.d as M6.k_2).invoke(it) as L0.F_2 },
                    p1[2]?.takeIf { it != false }?.let { (L0.D_2.h.d as M6.k_2).invoke(it) as L0.F_2 },
                    p1[3]?.takeIf { it != false }?.let { (L0.D_2.h.d as M6.k_2).invoke(it) as L0.F_2 },
                )
            }
            18 -> {
                p1 as List<Any?>
                // Entry 1 becomes the first argument and entry 0 the second; entry 0 is required,
                // so null there throws NullPointerException.
                return L0.g_2(
                    p1[1]?.takeIf { it != false }?.let { (L0.D_2.a.d as M6.k_2).invoke(it) as List<*> },
                    p1[0]!! as String,
                )
            }
            19 -> {
                p1 as Int
                return W0.l_2(p1)
            }
            20 -> {
                p1 as List<Float>
                return W0.p_2(p1[0], p1[1])
            }
            21 -> {
                p1 as List<Any>
                // Both entries are required; a null entry makes the !! throw.
                return W0.q_2(
                    p1[0]?.let { L0.D_2.q.d.invoke(it) as X0.o_2 }!!.a,
                    p1[1]?.let { L0.D_2.q.d.invoke(it) as X0.o_2 }!!.a,
                )
            }
            22 -> {
                p1 as Int
                return P0.t_2(p1)
            }
            23 -> {
                p1 as Float
                return W0.a_2(p1)
            }
            24 -> {
                p1 as List<Any>
                return L0.M_2(
                    L0.E_2.b(
                        p1[0]!! as Int,
                        p1[1]!! as Int,
                    )
                )
            }
            25 -> {
                p1 as List<Any>
                // A false first entry falls back to j0.p_2.h; otherwise the Int goes through
                // j0.G_2.c first.
                return j0.I_2(
                    p1[0]?.let { if (it == false) j0.p_2(j0.p_2.h) else j0.p_2(j0.G_2.c(it as Int)) }!!.a,
                    p1[1]?.let { L0.D_2.r.d.invoke(it) as i0.b_2 }!!.a,
                    p1[2]!! as Float,
                )
            }
            26 -> {
                // False selects the X0.o_2.c default; otherwise the list holds a Float, then an
                // X0.p_2.
                return if (p1 == false) {
                    X0.o_2(X0.o_2.c)
                } else {
                    p1 as List<Any>
                    val value = p1[0]!! as Float
                    // The X0.p_2 value goes in before the Float, the reverse of their list order.
                    X0.o_2(I3.a_2.m0((p1[1]!! as X0.p_2).a, value))
                }
            }
            27 -> {
                p1 as List<Any?>
                return L0.l_2(
                    p1[0]!! as String,
                    p1[1]?.takeIf { it != false }?.let { (L0.D_2.i.d as M6.k_2).invoke(it) as L0.L },
                )
            }
            28 -> {
                return if (p1 == false) {
                    // False selects this fixed packed value instead of decoding coordinates.
                    i0.b_2(9205357640488583168L)
                } else {
                    p1 as List<Any?>
                    val x = p1[0]!! as Float
                    // y's bits are masked because toLong sign-extends; y = -0.0f (0x80000000)
                    // would otherwise fill the high half with ones and overwrite x.
                    val y = p1[1]!! as Float
                    // x in the high 32 bits, y in the low 32 bits
                    i0.b_2((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
                }
            }
            else -> {
                // Every index not matched above lands here; each item must be non-null and not
                // false, or the !! throws.
                p1 as List<Any>
                return S0.b_2(p1.map { item ->
                    item.takeIf { it != false }?.let { (L0.D_2.t.d as M6.k_2).invoke(it) as S0.a_2 }!!
                })
            }
        }
    }
}
