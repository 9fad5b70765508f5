package app.upload

import D8.B_2

// Uploads the given body and parameters to S3 through the repository's platform upload API
suspend fun uploadDataCoroutine(
    repo: DataPlatformUploadRepo,
    bucket: String,
    objectKey: String,
    hashVal: String,
    userId: String,
    deviceId: String,
    dataType: Int,
    dataid: Int,
    mimeType: String,
    jsonRequestBody: B_2,
    params: Map<String, String?>
) = repo.uploadApi.uploadToS3("", bucket, objectKey, hashVal, userId, deviceId, dataType, dataid, mimeType, jsonRequestBody, params)
