package O6;

/** Stand-in for an obfuscated abstract base of the sequence copies in app.sequences; it adds no members. */
public abstract class a_2 {

    // The same obfuscated name is also Kotlin's intrinsics helpers: Q rounds to the nearest Int (roundToInt),
    // I gives the intercepted continuation. g is a composable that app.sync.MultiCaseFunction case 6
    // restarts; it is handed nothing, so it shows nothing.
    public static int Q(double value) {
        return (int) Math.round(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> kotlin.coroutines.Continuation<T> I(kotlin.coroutines.Continuation<T> continuation) {
        return (kotlin.coroutines.Continuation<T>) kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    public static void g(Q.m_2 composer, int changed) {
    }
}
