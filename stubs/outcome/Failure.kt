package outcome

/** Stand-in for Kotlin's failed-result factory (RuleDao caches a failed computation as a failure result). */
fun toFailure(exception: Throwable): Any = Result.failure<Any?>(exception)
