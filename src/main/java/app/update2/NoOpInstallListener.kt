/*
 * Install state listener that drops every state update it receives without reacting.
 */
package app.update2

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

internal class NoOpInstallListener : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {}
}
