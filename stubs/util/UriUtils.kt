package util

import android.net.Uri

/** Missing URI helper of the Coil mapper copies. */
object UriUtils {
    /** A file URI under /android_asset/ names an asset. */
    @JvmStatic
    fun isAssetUri(uri: Uri): Boolean =
        uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"
}
