package nielsen.imi.acsdk.sanitisation

/**
 * Interface for text filtering and sanitisation services.
 */
interface SpiTextFilter {
    /**
     * Determines whether the given text should be saved based on content filtering rules.
     *
     * @param source The source type of the text
     * @param content The text content to evaluate
     * @return true if the text should be saved, false if it should be filtered out
     */
    fun shouldSaveText(source: String, content: String): Boolean

    /**
     * Determines whether the given text should be saved based on content filtering rules.
     *
     * @param content The text content to evaluate
     * @return true if the text should be saved, false if it should be filtered out
     */
    fun shouldSaveText(content: String): Boolean

    /**
     * Sanitises text by removing or replacing sensitive keywords and patterns.
     *
     * @param source The source type of the text
     * @param content The text content to sanitise
     * @return The sanitised text
     */
    fun sanitiseText(source: String, content: String): String

    /**
     * Sanitises text by removing or replacing sensitive keywords and patterns.
     *
     * @param content The text content to sanitise
     * @return The sanitised text
     */
    fun sanitiseText(content: String): String
}
