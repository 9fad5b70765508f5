/*
 * Holds ready-made composable lambdas used as button and card content. Each RowScope lambda
 * renders one fixed text label for a row-shaped button body, and the ColumnScope lambda fills its
 * card with a centered logo icon. None of them hold state, so they can be passed straight into
 * content slots.
 */
package app.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("LocalVariableName")
internal object DebugButtonContent {

    /**
     * The RowScope receiver lets this lambda be passed as a Material button's content slot.
     */
    val GO_HOME: @Composable RowScope.() -> Unit = { Text("Go to Home") }

    val TEST_SCREEN: @Composable RowScope.() -> Unit = { Text("Test My Screen") }

    val TEST_HOME_SCREEN: @Composable RowScope.() -> Unit = { Text("Test My Home Screen") }


    val TEST_NOTIFICATION: @Composable RowScope.() -> Unit =
        { Text("Test Notification") }


    val GRANT_NOTIFICATION_ACCESS: @Composable RowScope.() -> Unit =
        { Text("Grant Notification Access") }


    val CLOSE: @Composable RowScope.() -> Unit = { Text("Close") }

    // Card content showing the app logo centered
    val APP_LOGO: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // The 40dp icon is tinted with the theme's onPrimaryContainer color so it contrasts
            // with a primary-container surface.
            Icon(
                imageVector = appLogoIcon,
                contentDescription = "App Logo",
                modifier = Modifier.size(40.dp),
                tint = MaterialTheme.colorScheme.onPrimaryContainer,
            )
        }
    }
}
