package app.settings

import androidx.navigation.NavHostController

/**
 * Content of a settings-graph destination: the graph first gives the settings screen
 * (SettingsRoute), the controller first gives the login gate (LoginGateRoute). It hands on to
 * that route's content with the arguments it is given.
 */
class SettingsFlowLambda private constructor(
    val navGraph: SettingsNavGraph,
    val navController: NavHostController,
    val loginGate: Boolean,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    constructor(navGraph: SettingsNavGraph, navController: NavHostController) : this(navGraph, navController, false)

    constructor(navController: NavHostController, navGraph: SettingsNavGraph) : this(navGraph, navController, true)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val content = if (loginGate) navGraph.LoginGateRoute(navController) else navGraph.SettingsRoute(navController)
        return (content as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(scope, entry, composer, changed)
    }
}
