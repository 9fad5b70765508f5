package app.settings

import androidx.navigation.NavHostController

/**
 * Content of a settings-graph destination: the controller first (the "profile" route, where the
 * home's profile item and top bar go) gives the profile screen (SettingsRoute); the graph first
 * gives the login gate (LoginGateRoute). It hands on to that route's content with the arguments
 * it is given.
 */
class SettingsFlowLambda private constructor(
    val navGraph: SettingsNavGraph,
    val navController: NavHostController,
    val loginGate: Boolean,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    constructor(navGraph: SettingsNavGraph, navController: NavHostController) : this(navGraph, navController, true)

    constructor(navController: NavHostController, navGraph: SettingsNavGraph) : this(navGraph, navController, false)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val content = if (loginGate) navGraph.LoginGateRoute(navController) else navGraph.SettingsRoute(navController)
        // Compose makes the route's lambda a composable lambda, which answers to every arity, so it
        // is called as one rather than cast to a four-argument function (Kotlin's cast refuses it).
        // The route's content is real Compose: it runs on the real composer the holder runs under.
        val real = (composer as? Q.r_2)?.real ?: composer as androidx.compose.runtime.Composer
        return (content as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, entry, real, changed as Int)
    }
}
