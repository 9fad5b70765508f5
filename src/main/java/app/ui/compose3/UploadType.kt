package app.ui.compose3

/**
 * What a DataUploadWorker run uploads; the worker reads it by name from its input data.
 */
enum class UploadType {
    PLATFORM_DATA,
    METRICS_DATA,
    VPN_DATA,
    CONNECTED_PLATFORMS
}
