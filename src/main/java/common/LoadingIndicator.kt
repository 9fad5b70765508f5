package common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A spinner centred in [modifier], with [message] below it when there is one. */
@Composable
fun LoadingIndicator(modifier: Modifier, message: String = "") {
    Column(modifier, Arrangement.Center, Alignment.CenterHorizontally) {
        CircularProgressIndicator()
        if (message.isNotEmpty()) Text(message)
    }
}

/** The same indicator as lowered code calls it (SettingsScreenContent), on the stand-in composer: its message. */
fun LoadingIndicator(modifier: Any?, message: String, composer: Q.m_2, changed: Int, defaults: Int) {
    (composer as Q.r_2).emitText(message)
}
