package tracking

import java.util.UUID

/** Keeps the batch id of each platform's upload round; a round starts with its first file. */
class UploadTracker {
    private val batchIds = mutableMapOf<Int, String>()

    @Synchronized
    fun batchId(platformId: Int, fileIndex: Int): String =
        if (fileIndex == 0) UUID.randomUUID().toString().also { batchIds[platformId] = it }
        else batchIds.getOrPut(platformId) { UUID.randomUUID().toString() }
}
