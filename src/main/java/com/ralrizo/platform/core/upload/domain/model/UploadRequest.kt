package com.ralrizo.platform.core.upload.domain.model

import java.io.File

/**
 * Domain model representing an upload request.
 *
 * This class encapsulates all the information needed to upload a file
 * to S3, including metadata required for generating the S3 key path.
 *
 * @property userId Unique identifier for the user who generated the data
 * @property deviceName Name/type of device (defaults to "Android")
 * @property platformName Name of the platform/app
 * @property dataPoint Type of data being uploaded
 * @property batchId Unique identifier for this batch of data
 * @property fileIndex Index of this file within the batch (0-based)
 * @property batchSize Total number of files expected for this batch
 * @property file The actual file to be uploaded
 * @property fileExtension File extension without dot (defaults to "json")
 * @property additionalHeaders Optional headers to include with the upload
 */
data class UploadRequest(
    val userId: String,
    val deviceName: String = "Android",
    val platformName: String,
    val dataPoint: String,
    val batchId: String,
    val fileIndex: Int,
    val batchSize: Int,
    val file: File,
    val fileExtension: String = "json",
    val additionalHeaders: Map<String, String> = emptyMap()
) {

    /**
     * Generates the S3 key path for this upload request.
     *
     * The S3 key follows the structure:
     * dev/apigw-digital-panel/panel-raw/{userId}/{platformName}/ap/metadata_{dataPoint}_{batchId}_{fileIndex}_{batchSize}.{extension}
     *
     * @return Complete S3 key path for the upload
     */
    fun generateS3Key(): String {
        // Example: userId "u1", platformName "p", dataPoint "sms", batchId "b1", fileIndex 0,
        // batchSize 3 gives dev/apigw-digital-panel/panel-raw/u1/p/ap/metadata_sms_b1_0_3.json.
        // deviceName and additionalHeaders do not appear in the key.
        return "dev/apigw-digital-panel/panel-raw/$userId/$platformName/ap/metadata_${dataPoint}_${batchId}_${fileIndex}_${batchSize}.${fileExtension}"
    }

    /**
     * Validates the upload request parameters.
     *
     * Performs basic validation to ensure all required fields are present
     * and valid before attempting the upload.
     *
     * @return ValidationResult indicating if the request is valid
     */
    fun validate(): ValidationResult {
        // Every failed check is collected instead of returning on the first, so the caller gets
        // the full list.
        val errors = mutableListOf<String>()

        // isBlank rejects whitespace-only values as well as empty ones.
        if (userId.isBlank()) {
            errors.add("User ID cannot be empty")
        }

        if (deviceName.isBlank()) {
            errors.add("Device name cannot be empty")
        }

        if (platformName.isBlank()) {
            errors.add("Platform name cannot be empty")
        }

        if (dataPoint.isBlank()) {
            errors.add("Data point cannot be empty")
        }

        if (batchId.isBlank()) {
            errors.add("Batch ID cannot be empty")
        }

        if (fileIndex < 0) {
            errors.add("File index must be non-negative")
        }

        if (batchSize <= 0) {
            errors.add("Batch size must be positive")
        }

        // Existence is checked only at validation time, so the file can still disappear before the
        // upload reads it.
        if (!file.exists()) {
            errors.add("File does not exist: ${file.absolutePath}")
        }

        if (fileExtension.isBlank()) {
            errors.add("File extension cannot be empty")
        }

        // Valid is returned only when no check added a message.
        return if (errors.isEmpty()) {
            ValidationResult.Valid
        } else {
            ValidationResult.Invalid(errors)
        }
    }
}
