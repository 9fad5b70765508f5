package com.ralrizo.platform.core.network

/**
 * The one setting for the backend's address: with the system property "dms.backend" set (for
 * example "http://127.0.0.1:8089"), each base URL keeps its path and is sent to that address;
 * without it the URL is used as written.
 */
object BackendUrl {
    fun resolve(url: String): String {
        val backend = System.getProperty("dms.backend")?.trimEnd('/') ?: return url
        return backend + url.replaceFirst(Regex("^https?://[^/]+"), "")
    }
}
