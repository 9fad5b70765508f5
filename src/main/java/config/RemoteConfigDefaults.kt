package config

/** In-app defaults for remote config; the readers carry their own fallbacks, so none are set here. */
object RemoteConfigDefaults {
    val defaults: Map<String, Any> = emptyMap()
}
