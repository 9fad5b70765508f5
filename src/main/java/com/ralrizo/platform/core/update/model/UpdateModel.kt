package com.ralrizo.platform.core.update.model

import com.google.gson.annotations.SerializedName

/**
 * Configuration model for app update requirements.
 *
 * This data class contains version information that determines whether
 * an update is needed and if it should be mandatory or optional.
 *
 * @property latestVersion The version name of the latest available app version
 * @property latestVersionCode The version code of the latest available app version
 * @property forceUpgradeVersion The version name that requires mandatory upgrade
 * @property forceUpgradeVersionCode The version code that requires mandatory upgrade
 */
data class UpdateModel(
    @SerializedName("latestVersion")
    val latestVersion: String = "1.1.0",

    @SerializedName("latestVersionCode")
    val latestVersionCode: Int = 1,

    @SerializedName("forceUpgradeVersion")
    val forceUpgradeVersion: String = "1.0.1",

    @SerializedName("forceUpgradeVersionCode")
    val forceUpgradeVersionCode: Int = 1
)
