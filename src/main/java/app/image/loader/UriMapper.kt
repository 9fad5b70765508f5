/*
 * Maps one request value to what a fetcher reads, with the branch picked by kind: byte arrays
 * become a ByteBuffer, absolute file or scheme-less Uris become a File, an HttpAddress yields its
 * url, and a resource id or a name-based android.resource Uri becomes a numeric android.resource
 * Uri. Any other kind parses a String. Branches 1, 3 and 4 return null when the input does not
 * fit, and each branch casts data, so a value of the wrong type throws ClassCastException.
 */
package app.image.loader

import android.content.res.Resources
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import net.HttpAddress
import request.Options
import util.UriUtils

/** Converts request data into a fetchable form; [kind] selects the conversion. */
class UriMapper(val kind: Int) {

    fun map(data: Any, options: Options): Any? {
        when (kind) {
            // ByteBuffer.wrap shares the array, so later writes to it show through the buffer.
            0 -> return ByteBuffer.wrap(data as ByteArray)
            1 -> {
                val uri = data as Uri
                if (!UriUtils.isAssetUri(uri)) {
                    val scheme = uri.scheme
                    if (scheme == null || scheme == "file") {
                        val path = uri.path
                        // Needs an absolute path with at least one segment: "/" alone has no
                        // segments and ends in null.
                        if ((path ?: "").startsWith('/') && uri.pathSegments.firstOrNull() != null) {
                            if (uri.scheme != "file") {
                                // With no scheme, the whole Uri string is used as the path, e.g.
                                // "/sdcard/a.jpg" gives File("/sdcard/a.jpg").
                                return File(uri.toString())
                            }
                            val filePath = uri.path
                            if (filePath != null) {
                                return File(filePath)
                            }
                        }
                    }
                }
                return null
            }
            2 -> return (data as HttpAddress).url
            3 -> {
                val context = options.context
                val resId = (data as Number).toInt()
                try {
                    // An id the resources cannot name throws NotFoundException, which is turned
                    // into null below.
                    if (context.resources.getResourceEntryName(resId) == null) {
                        return null
                    }
                } catch (e: Resources.NotFoundException) {
                    return null
                }
                return Uri.parse("android.resource://" + context.packageName + "/" + resId)
            }
            4 -> {
                // Resolves a name-based android.resource URI to its numeric identifier.
                val uri = data as Uri
                if (uri.scheme == "android.resource") {
                    val authority = uri.authority
                    if (authority != null && !authority.isBlank() && uri.pathSegments.size == 2) {
                        val packageName = uri.authority ?: ""
                        // A package that is not installed makes this throw
                        // PackageManager.NameNotFoundException, which is not caught here.
                        val resources = options.context.packageManager.getResourcesForApplication(packageName)
                        val pathSegments = uri.pathSegments
                        val type = pathSegments[0]
                        val identifier = resources.getIdentifier(pathSegments[1], type, packageName)
                        // getIdentifier returns 0 when no resource has that name and type.
                        if (identifier == 0) {
                            throw IllegalStateException("Invalid android.resource URI: $uri")
                        }
                        return Uri.parse("android.resource://$packageName/$identifier")
                    }
                }
                return null
            }
            else -> return Uri.parse(data as String)
        }
    }
}
