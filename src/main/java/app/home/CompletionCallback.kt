package app.home

/**
 * Completion handler of the recomposer's runner job (kind 8): once the job ends, the close cause
 * is kept (the job's failure, or the effect failure it was cancelled with) and the state becomes
 * ShutDown.
 */
class CompletionCallback(private val kind: Int, private val owner: Any, private val cause: Any?) : (Throwable?) -> Unit {
    override fun invoke(runnerJobCause: Throwable?) {
        val recomposer = owner as Q.B0_2
        synchronized(recomposer.b) {
            recomposer.d = cause as Throwable? ?: runnerJobCause
            recomposer.t.l(null, Q.v0_2.ShutDown)
        }
    }
}
