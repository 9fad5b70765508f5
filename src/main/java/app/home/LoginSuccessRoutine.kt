/*
 * Publishes a LoginSuccessState holding the database points for the registration string and
 * whether to show the popup.
 */
package app.home

import com.torvetia.dms.HomeActivity

internal suspend fun HomeActivity.loginSuccessRoutine(userReg: String, isRegister: Boolean) {
    // Get points from database
    val points = getPointsFromDatabase(userReg)

    _loginSuccessState.value = LoginSuccessState(
        points = points,
        type = userReg,
        showPopup = isRegister
    )
}
