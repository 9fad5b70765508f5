package app.update2

/**
 * Progress of a Play in-app update, as InstallStateListener reports it.
 */
sealed class UpdateState {
    data class Downloading(val progress: Int) : UpdateState()
    object DOWNLOADED : UpdateState()
    object INSTALLING : UpdateState()
    object INSTALLED : UpdateState()
    object FAILED : UpdateState()
    object CANCELED : UpdateState()
}
