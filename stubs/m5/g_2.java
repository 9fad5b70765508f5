package m5;

/** Stand-in for Kotlin's obfuscated result helpers: r rethrows a failed result (hands on to kotlin.ResultKt.throwOnFailure). */
public final class g_2 {
    public static void r(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
