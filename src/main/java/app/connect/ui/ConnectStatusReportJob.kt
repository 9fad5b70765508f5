/*
 * Runs as a coroutine body that ends the web view flow. It links the platform through the
 * activity's view model, sends the connected status, and closes the activity with a result that
 * records whether a reward was credited.
 */
package app.connect.ui

import app.connection3.linkPlatform
import com.ralrizo.connection.webview.model.PlatformResult
import com.ralrizo.connection.webview.view.WebViewActivity
import kotlinx.coroutines.CoroutineScope

class ConnectStatusReportJob(
    private val activity: WebViewActivity,
    private val result: PlatformResult
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        // The platform is linked first: its cookies stored, its status connected, its upload
        // scheduled.
        viewModel.connectionRepository.linkPlatform(result)
        val platformUiState = result.platformUiState
        // This is false if the status was sent before or the post failed, and the finished result
        // then reports no reward.
        val isRewardCredited = viewModel.sendConnectStatus(platformUiState)
        WebViewActivity.finishWithResult(
            activity = activity,
            result = result.copy(isRewardCredited = isRewardCredited)
        )
    }
}
