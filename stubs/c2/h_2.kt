package c2

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry

/** Stand-in for navigation's NavBackStackEntry under its obfuscated name: the same class. */
typealias h_2 = NavBackStackEntry

/**
 * A back-stack entry as lowered code builds one: NavBackStackEntry.create (the saved state is typed
 * loosely, or this would clash with the class's own private constructor).
 */
fun h_2(context: Context?, destination: u_2, arguments: Bundle?, hostLifecycleState: Lifecycle.State,
        viewModelStoreProvider: n_2?, id: String, savedState: Any?): h_2 =
    NavBackStackEntry.create(context, destination, arguments, hostLifecycleState, viewModelStoreProvider, id, savedState as Bundle?)
