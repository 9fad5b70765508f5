package app.sdkinit

/**
 * Settings handed to the meter SDK, read back from the stored app config.
 */
data class AndroidSdkConfig(
    val market: String,
    val IMI_packages: List<String>,
    val VPN_packages: List<String>,
    val ACS_packages: List<String>,
)

data class NlsnSdkConfig(
    val radioPackages: List<String>,
    val audioPackages: List<String>,
    val defaultPackages: List<String>,
    val callPackages: List<String>,
    val smsPackages: List<String>,
)

data class PatternSdkConfig(
    val patternName: String,
    val pattern: String,
)
