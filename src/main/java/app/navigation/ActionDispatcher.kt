/*
 * Packs several unrelated one-argument lambdas into one class and picks the body by the kind fixed
 * at construction. Kinds 0, 1 and 5 mark a popUpTo as inclusive, and kind 4 builds navigation
 * options from kind 5. Kinds 6 and 7 resolve a T6.d_2 value, kind 8 registers five Json type names
 * on a u8.a_2, and any other kind renders a map entry. Each kind casts its argument to the type it
 * expects, so a wrong argument throws ClassCastException.
 */
package app.navigation

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.home.DefaultValueProvider
import g8.s_2
import kotlin.coroutines.CoroutineContext
import x8.i
import x8.l_2
import y8.q_2

class ActionDispatcher(val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as PopUpToBuilder
                p1.inclusive = true
                Unit
            }
            1 -> {
                p1 as PopUpToBuilder
                p1.inclusive = true
                Unit
            }
            2 -> {
                p1 as CoroutineContext.Element
                p1 as? s_2
            }
            3 -> {
                p1 as Boolean
                Unit
            }
            4 -> {
                p1 as NavOptionsBuilder
                // Pops up to destination id 0 before navigating; kind 5 makes that pop inclusive.
                p1.popUpTo(0, ActionDispatcher(5) as PopUpToBuilder.() -> Unit)
                Unit
            }
            5 -> {
                p1 as PopUpToBuilder
                p1.inclusive = true
                Unit
            }
            6 -> {
                p1 as T6.d_2
                // Falls back to s8.d_2 only when W returns null and w8.b0_2.g accepts the value;
                // otherwise the result is null.
                m7.b_2.W(p1)
                    ?: if (w8.b0_2.g(p1)) s8.d_2(p1) else null
            }
            7 -> {
                p1 as T6.d_2
                (m7.b_2.W(p1)
                    ?: if (w8.b0_2.g(p1)) s8.d_2(p1) else null)?.let {
                    // Kind 7 maps the kind-6 result through m5.h_2.i and stays null when that
                    // result is null.
                    m5.h_2.i(it)
                }
            }
            8 -> {
                p1 as u8.a_2
                u8.a_2.a(p1, "JsonPrimitive", l_2(DefaultValueProvider(22)))
                u8.a_2.a(p1, "JsonNull", l_2(DefaultValueProvider(23)))
                u8.a_2.a(p1, "JsonLiteral", l_2(DefaultValueProvider(24)))
                u8.a_2.a(p1, "JsonObject", l_2(DefaultValueProvider(25)))
                u8.a_2.a(p1, "JsonArray", l_2(DefaultValueProvider(26)))
                Unit
            }
            else -> {
                p1 as Map.Entry<*, *>
                val objectProperty = p1.key as String
                val value = p1.value as i
                val builder = StringBuilder()
                // q_2.a writes the key into the builder first, so the result is the key's written
                // form, then ':', then the value's toString.
                q_2.a(objectProperty, builder)
                builder.append(':').append(value).toString()
            }
        }
    }
}
