// Stand-in for Remote Config's settings builder function (the registry serves no build of it).
package com.google.firebase.remoteconfig

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Any?): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply { init() }.build()
