package app.ui

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.ralrizo.onboarding.ui.model.OnboardingUIModel
import java.util.Locale

/**
 * The app's language helpers: the language chosen in the language picker is stored as
 * "app_language" in the "app_prefs" preferences, and each activity and the application apply it
 * to their base context in attachBaseContext. Callers use several names for the same two steps.
 */
object OnboardingRenderer {

    /** The stored app language; with no stored choice, the device's language. */
    @JvmStatic
    fun getLanguage(context: Context): String =
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            .getString("app_language", Locale.getDefault().language) ?: "en"

    @JvmStatic
    fun getLanguageCode(context: Context): String = getLanguage(context)

    @JvmStatic
    fun getLocale(context: Context): String = getLanguage(context)

    @JvmStatic
    fun localeOf(context: Context): String = getLanguage(context)

    /**
     * Makes [language] the default locale and returns a context whose configuration carries it,
     * so resources resolved through that context come out in that language.
     */
    @JvmStatic
    fun updateLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }

    @JvmStatic
    fun createLocalizedContext(context: Context, language: String): Context = updateLocale(context, language)

    @JvmStatic
    fun withLocale(context: Context, language: String): Context = updateLocale(context, language)

    @JvmStatic
    fun wrap(context: Context, language: String): Context = updateLocale(context, language)

    @JvmStatic
    fun wrapContext(context: Context, language: String): Context = updateLocale(context, language)

    /** The outline its callers put around a card: a border of [width] dp in [color] (a packed colour). */
    @JvmStatic
    fun roundedShape(color: Long, width: Float): u.v_2 = u.v_2(width, color)

    /** An onboarding page as lowered code calls it (app.dispatch.ScopedInvoker kind 5), on the stand-in composer: its title and subtitle. */
    @JvmStatic
    fun OnboardingContent(model: OnboardingUIModel, modifier: c0.s_2?, composer: Q.m_2, changed: Int) {
        val context = Q.ResourceAccess.context(composer)
        (composer as Q.r_2).emitText(context.getString(model.titleRes))
        composer.emitText(context.getString(model.subtitleRes))
    }

    /** One onboarding page: its image, title and subtitle. */
    @Composable
    @JvmStatic
    fun OnboardingPage(model: OnboardingUIModel, modifier: Modifier?) {
        Column(modifier ?: Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painterResource(model.imageRes), contentDescription = null)
            Text(model.getTitle())
            Text(model.getSubtitle())
        }
    }
}
