package m5;

/** Stand-in for Kotlin's obfuscated result helpers: k makes a failure, r rethrows a failed result (hands on to kotlin.ResultKt.throwOnFailure). */
public final class g_2 {
    /** k: a failed result holding the exception (kotlin.ResultKt.createFailure). */
    public static Object k(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void r(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
