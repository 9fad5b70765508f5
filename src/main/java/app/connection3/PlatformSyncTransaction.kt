/*
 * Applies a server platform list to local storage in three ordered steps: delete, then create,
 * then update, each run only when its ID set is non-empty. Create and update pick their records
 * from the response by ID, while delete works from IDs alone. The first failing step ends the run
 * and its failure is returned; this code does not undo steps that already succeeded.
 */
package app.connection3

import com.ralrizo.applogger.AppLogger
import com.ralrizo.connection.platforms.domain.model.PlatformResponse
import kotlin.coroutines.cancellation.CancellationException

/**
 * Syncs the local platforms with a server response: deletes, creates and
 * updates the platforms whose IDs are in the given sets.
 */
class PlatformSyncTransaction(
    private val platformIdsToDelete: Set<Int>,
    private val repository: ConnectionRepository2,
    private val platformIdsToCreate: Set<Int>,
    private val platforms: List<PlatformResponse>,
    private val accountId: Int,
    private val platformIdsToUpdate: Set<Int>
) {
    /**
     * Returns success only when every non-empty step succeeds; with all three sets empty it
     * succeeds without calling the repository.
     */
    suspend fun execute(): Result<Unit> {
        // Exceptions thrown by any step are logged and returned as a failure, not rethrown;
        // cancellation is rethrown.
        try {

            // ── Step 1: Delete platforms not in current response ──
            if (platformIdsToDelete.isNotEmpty()) {
                val deleteIdsList = platformIdsToDelete.toList()
                val deleteResult = repository.deletePlatforms(deleteIdsList)

                if (deleteResult.isFailure) {
                    val failureMessage = deleteResult.exceptionOrNull()?.message
                    AppLogger.e("ConnectionRepository", "Failed to delete platforms: $failureMessage")
                    return deleteResult
                }

                AppLogger.d("ConnectionRepository", "Successfully deleted ${platformIdsToDelete.size} platforms with references")
            }

            // ── Step 2: Create new platforms ──
            if (platformIdsToCreate.isNotEmpty()) {
                // Only response entries whose ID is in the set are passed on; for example, IDs {1,
                // 2} against responses with IDs 1 and 3 create only platform 1, though the log
                // below reports 2.
                val platformsToCreate = platforms.filter { platformIdsToCreate.contains(it.id) }
                val createResult = repository.createPlatforms(platformsToCreate, accountId)

                if (createResult.isFailure) {
                    val failureMessage = createResult.exceptionOrNull()?.message
                    AppLogger.e("ConnectionRepository", "Failed to create new platforms: $failureMessage")
                    return createResult
                }

                AppLogger.d("ConnectionRepository", "Successfully created ${platformIdsToCreate.size} new platforms")
            }

            // ── Step 3: Update existing platforms ──
            if (platformIdsToUpdate.isNotEmpty()) {
                // An ID present in both the create and update sets is sent to both calls.
                val platformsToUpdate = platforms.filter { platformIdsToUpdate.contains(it.id) }
                val updateResult = repository.updatePlatforms(platformsToUpdate, accountId)

                if (updateResult.isFailure) {
                    val failureMessage = updateResult.exceptionOrNull()?.message
                    AppLogger.e("ConnectionRepository", "Failed to update existing platforms: $failureMessage")
                    return updateResult
                }

                AppLogger.d("ConnectionRepository", "Successfully updated ${platformIdsToUpdate.size} existing platforms")
            }

            return Result.success(Unit)

        } catch (catchVar: CancellationException) {
            throw catchVar
        } catch (catchVar: Exception) {
            AppLogger.e("ConnectionRepository", "Database sync transaction failed", catchVar)
            return Result.failure(catchVar)
        }
    }
}
