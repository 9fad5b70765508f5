/*
 * Uploads a device description. The DeviceInfoBody is turned into JSON with Gson, the user and
 * device registration IDs come from PreferencesManager, and the model serves as the device name.
 * These three values are checked for blanks before anything is sent. The JSON then goes out as a
 * text/json body through DeviceDetailsUploadApi inside safeApiCall, and the outcome is mapped back
 * to a NetworkResult of String.
 */
package app.upload

import app.consent3.PreferencesManager
import app.device.DeviceInfoBody
import app.device.DeviceInfoCollector
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.network.NetworkResult
import com.ralrizo.platform.core.network.safeApiCall
import com.ralrizo.platform.core.upload.domain.api.DeviceDetailsUploadApi
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.coroutines.cancellation.CancellationException

class DeviceDataUploadRepository2(
    private val deviceDetailsUploadApi: DeviceDetailsUploadApi,
    deviceInfoCollector: DeviceInfoCollector,
    private val preferencesManager: PreferencesManager,
    private val gson: Gson
) : DeviceDataUploadRepository {

    /**
     * Checks run in the order userId, deviceId, deviceName, and the first blank one returns an
     * Error without a network call; the JSON is already built by then.
     */
    override suspend fun uploadDeviceData(deviceInfo: DeviceInfoBody): NetworkResult<String> {
        return try {
            AppLogger.d("DeviceDataUploadRepo", "Starting device data upload")
            
            // Convert device information to a JSON string
            val jsonBodyString = gson.toJson(deviceInfo)
            
            // Get required parameters
            val pathUserId = preferencesManager.getUserRegId()
            val deviceId = preferencesManager.getDeviceRegId()
            val deviceName = deviceInfo.model
            
            // Ensure all required fields are not empty
            if (pathUserId.isBlank()) {
                AppLogger.e("DeviceDataUploadRepo", "UserId is blank, cannot upload device data")
                return NetworkResult.Error("UserId is required for device data upload")
            }
            if (deviceId.isBlank()) {
                AppLogger.e("DeviceDataUploadRepo", "DeviceId is blank, cannot upload device data")
                return NetworkResult.Error("DeviceId is required for device data upload")
            }
            if (deviceName.isBlank()) {
                AppLogger.e("DeviceDataUploadRepo", "DeviceName is blank, cannot upload device data")
                return NetworkResult.Error("DeviceName is required for device data upload")
            }
            
            AppLogger.d("DeviceDataUploadRepo", "Uploading device data:")
            AppLogger.d("DeviceDataUploadRepo", "  userId: $pathUserId")
            AppLogger.d("DeviceDataUploadRepo", "  deviceName: $deviceName")
            AppLogger.d("DeviceDataUploadRepo", "  deviceId: $deviceId")
            AppLogger.d("DeviceDataUploadRepo", "  JSON Content: $jsonBodyString")
            
            // Create RequestBody from JSON string
            val jsonRequestBody = jsonBodyString.toRequestBody("text/json".toMediaTypeOrNull())

            // Upload device data using the API
            safeApiCall("DeviceDataUploadRepo") {
                deviceDetailsUploadApi.uploadToS3(
                    "",
                    pathUserId,
                    deviceName,
                    deviceId,
                    jsonRequestBody
                )
            }.let { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        AppLogger.d("DeviceDataUploadRepo", "Device data upload successful")
                        // The API response body is dropped, so callers see only this fixed message
                        // on success.
                        NetworkResult.Success("Device data upload successful")
                    }
                    is NetworkResult.Error -> {
                        AppLogger.e("DeviceDataUploadRepo", "Device data upload failed: ${result.message}")
                        // Copies message, code, errors and exception unchanged so the caller sees
                        // the API failure as reported.
                        NetworkResult.Error(result.message, result.code, result.errors, result.exception)
                    }
                    is NetworkResult.Loading -> NetworkResult.Loading(result.loading)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown first because the broader Exception catch below would
            // otherwise turn a cancelled coroutine into an Error result and keep it from stopping.
            throw e
        } catch (e: Exception) {
            AppLogger.e("DeviceDataUploadRepo", "Exception during device data upload", e)
            // Any other failure, including ones from Gson or the preference reads, becomes an
            // Error whose text embeds e.message, which reads null when the exception has no
            // message.
            NetworkResult.Error("Device data upload failed: ${e.message}", exception = e)
        }
    }
}
