package login

import app.device.DeviceInitData

/** What the login screen shows: a spinner while the login data loads, the login page, or an error with Retry. */
sealed interface LoginViewState

object LoadingState : LoginViewState

/** The login page to load, with the migration data and device data handed to it. */
data class WebState(val url: String, val postData: Map<String, String>, val deviceData: DeviceInitData?) : LoginViewState

class ErrorState : LoginViewState
