package feature

/**
 * The app's navigation features, each registered under its route name ("home", "connection",
 * "login", "settings", "permissions", ...); the home shell and the view models look them up here.
 */
class FeatureRegistry {
    val features: MutableMap<String, Any> = LinkedHashMap()
}
