package app.home

/** State passed on after a successful login. */
data class LoginSuccessState(
    val points: String,
    val showPopup: Boolean,
    val type: String
)
