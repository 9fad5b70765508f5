/*
 * Reads a JSON string from Firebase Remote Config by key and deserializes it with Gson into a
 * given class. It falls back to the caller's default when the value is empty, "{}", the JSON
 * literal null, or fails to parse or cast. getObject supplies the class from a reified type
 * parameter.
 */
package app.config

import com.google.gson.Gson

class RemoteConfigReader(
    val configRepository: ConfigRepository,
    private val gson: Gson
) {

    fun <T : Any> getConfigObject(
        defaultObject: T,
        key: String,
        type: Class<T>
    ): T {
        return try {
            val firebaseRepo = configRepository as FirebaseConfigRepository
            val jsonString = firebaseRepo.remoteConfig.getString(key)

            if (jsonString.isNotEmpty() && jsonString != "{}") {
                gson.fromJson(jsonString, type) ?: defaultObject
            } else {
                defaultObject
            }
        } catch (e: Exception) {
            defaultObject
        }
    }
    
    inline fun <reified T : Any> getObject(
        defaultObject: T,
        key: String
    ): T {
        return getConfigObject(defaultObject, key, T::class.java)
    }
}
