package navigation

import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import kotlin.reflect.KClass

/** Stand-in for Navigation's graph builder as lowered code reads it: its navigators and the destinations added so far. */
class NavGraphBuilder(val provider: Provider) {
    val destinations: MutableList<NavDestination> = mutableListOf()

    /** The navigator provider, looked up by Kotlin class. */
    class Provider(private val navigators: NavigatorProvider) {
        fun <T : Navigator<*>> getNavigator(navigatorClass: KClass<T>): T = navigators.getNavigator(navigatorClass.java)
    }
}
