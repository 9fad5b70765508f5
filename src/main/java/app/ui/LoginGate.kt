package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.settings.SettingsViewModel
import com.ralrizo.settings.R

/**
 * The settings graph's login gate, written from its callers (SettingsNavGraph.LoginGateRoute and
 * the dashboard's DispatchLambda kind 5): it offers the two actions they hand in, back home and
 * log in. Neither caller shows more of it.
 */
@Composable
fun LoginGate(viewModel: SettingsViewModel?, onHomeClick: () -> Unit, onLoginClick: () -> Unit) {
    Column {
        Button(onClick = onHomeClick) { Text(stringResource(R.string.login_gate_home)) }
        Button(onClick = onLoginClick) { Text(stringResource(R.string.login_gate_login)) }
    }
}
