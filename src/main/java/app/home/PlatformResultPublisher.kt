/*
 * Publishes a platform result by assigning it to the connection repository's platformResultState,
 * reached by casting the activity's connectionFeatureApi to ConnectionNavigation.
 */
package app.home

import app.connection.ConnectionNavigation as ConnectionFeatureApiImpl
import com.ralrizo.connection.webview.model.PlatformResult
import com.torvetia.dms.HomeActivity

class PlatformResultPublisher(
    private val activity: HomeActivity,
    private val platformResult: PlatformResult
) {

    fun run() {
        val connectionRepo = (activity.connectionFeatureApi as ConnectionFeatureApiImpl)
            .connectionRepositoryImpl
        connectionRepo.platformResultState.value = platformResult
    }
}
