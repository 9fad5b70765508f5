package nlsn.emm.vpn.service

import android.content.Context
import com.google.gson.Gson
import kotlin.reflect.KClass

/**
 * Keeps one value per class as JSON in the SDK's private preferences, in the context that
 * DnsVpnInit.initialize was given. A class that was never saved loads with its defaults.
 */
object PersistenceService {

    private const val PREF_NAME = "vpn_sdk_persistence"
    private val gson = Gson()

    private fun prefs() =
        DnsVpnInit.getInstance().context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun <T : Any> load(type: KClass<T>): T =
        gson.fromJson(prefs().getString(type.java.name, null) ?: "{}", type.java)

    fun save(value: Any) {
        prefs().edit().putString(value.javaClass.name, gson.toJson(value)).apply()
    }
}
