package connectivity

import android.content.Context
import android.net.ConnectivityManager

/** Watches the network through the system's connectivity manager; its callbacks are unregistered through it. */
class ConnectivityObserver(context: Context) {
    val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
