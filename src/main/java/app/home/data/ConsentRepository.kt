package app.home.data

/**
 * The consent store the consent use case is handed; UserConsentRepository posts to the backend.
 */
interface ConsentRepository
