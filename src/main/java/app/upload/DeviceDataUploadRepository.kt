package app.upload

import app.device.DeviceInfoBody
import com.ralrizo.platform.core.network.NetworkResult

/**
 * Uploads the device details file of this device.
 */
interface DeviceDataUploadRepository {
    suspend fun uploadDeviceData(deviceInfo: DeviceInfoBody): NetworkResult<String>
}
