package runtime

/** Stand-in for Compose's runtime error helper: fail throws with the message. */
object RuntimeErrors {
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
