/*
 * Builds a cache key string from a Uri, adding the night-mode bits for android.resource URIs so
 * that day and night variants of a resource are cached apart.
 */
package image.cache

import request.Options

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri

/**
 * A [CacheKeyer] that handles [Uri] data.
 */
class UriCacheKeyer : CacheKeyer {
    override fun key(data: Any, options: Options): String? {
        val uri = data as Uri
        // A resource URI in dark mode gets the suffix -32, because UI_MODE_NIGHT_YES is 0x20. URIs
        // with any other scheme use their plain string.
        if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            val uiMode = options.context.resources.configuration.uiMode
            val nightMode = uiMode and Configuration.UI_MODE_NIGHT_MASK
            return "${data}-$nightMode"
        }

        return uri.toString()
    }
}
