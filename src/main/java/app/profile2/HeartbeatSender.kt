package app.profile2

/**
 * Sends the app heartbeat
 */
internal class HeartbeatSender(private val viewModel: ProfileViewModel) {

    /**
     * Returns whatever execute returns; exceptions reach the caller.
     */
    suspend fun send() = viewModel.heartbeatUseCase.execute()
}
