@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package N

import androidx.compose.runtime.Composer

/**
 * The value of the stand-in LocalColorScheme (E_2.a) for the stand-in composer: the real
 * composition's Material colour scheme, in the stand-in's packed fields.
 */
object ColorSchemeLocal {
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun of(composer: Composer): C_2 {
        val scheme = composer.consume(androidx.compose.material3.LocalColorScheme)
        return C_2().apply {
            p = scheme.background.value.toLong()
            c = scheme.primaryContainer.value.toLong()
            a = scheme.primary.value.toLong()
            s_3 = scheme.onSurfaceVariant.value.toLong()
        }
    }
}
