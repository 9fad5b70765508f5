/*
 * Four-argument function object that, for index 0, draws the contact support content with a back
 * action built from the navigation controller. For any other index it starts LoginActivity from
 * the controller's context. Only arg3 and arg4 are read, and only in the first branch.
 */
package app.settings

import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.home.LambdaDispatcher
import com.ralrizo.login.view.LoginActivity
import app.profile.ProfileComposables.Companion.renderContactSupport
import kotlin.jvm.functions.Function4

class SettingsRouteLambda(
    val navController: NavHostController,
    val routeIndex: Int
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?
    ) {
        when (routeIndex) {
            0 -> {
                // arg3 has to be a Q.r_2, because it is cast to Q.m_2 and then to Q.r_2; any other
                // object throws ClassCastException.
                val composer = arg3 as Q.m_2
                (arg4 as Number).toInt()
                val composerImpl = composer as Q.r_2
                composerImpl.Y(-703344369)
                val changed = composerImpl.h(navController)
                // Back action is remembered and recreated only when the controller changes
                var onBack = composerImpl.N()
                if (changed || onBack === Q.l_2.a) {
                    onBack = LambdaDispatcher(navController, 24)
                    composerImpl.j0(onBack)
                }
                composerImpl.r(false)
                // Whether onBack came from N() or was just built, it is cast to () -> Unit and
                // passed as the back callback.
                renderContactSupport(onBack as () -> Unit, null, null, null, composerImpl, 0, 14)
            }
            else -> {
                val controller: NavController = navController
                // Every routeIndex other than 0 ends here, so no other screen is reachable through
                // this class.
                controller.context.startActivity(Intent(controller.context, LoginActivity::class.java))
            }
        }
    }
}
