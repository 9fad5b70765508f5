// Stand-in for the Kotlin runtime's platform version check: the Android API level it runs on.
package platform

object PlatformVersion {
    val sdkInt: Int? = android.os.Build.VERSION.SDK_INT
}
