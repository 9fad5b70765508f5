package deleteaccount

/**
 * Deletes the signed-in user's account; the account details screen calls it.
 */
interface DeleteAccountUseCase {
    suspend fun deleteAccount(token: String, reason: String, otherReason: String): Result<String>
}
