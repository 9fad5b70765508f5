package profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.torvetia.dms.R

/**
 * The splash screen's body as the lowered SplashScreenContent draws it with Compose's composer:
 * the app's name centred on the theme background (a plain stand-in for the splash art).
 */
object ProfileRenderer {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun render(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.app_name), color = MaterialTheme.colorScheme.onBackground)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
