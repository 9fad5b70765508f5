package feature

import app.navigation.FeatureNavigation

/**
 * The app's navigation features, each registered under its route ("home", "connection", "login",
 * "settings", "permissions", ...); the home shell and the view models look them up here.
 */
class FeatureRegistry {
    val modules: MutableMap<String, FeatureNavigation> = LinkedHashMap()

    fun register(feature: FeatureNavigation) {
        modules[feature.route] = feature
    }

    fun homeFeature(): FeatureNavigation? = modules["home"]

    fun permissionsFeature(): FeatureNavigation? = modules["permissions"]
}
