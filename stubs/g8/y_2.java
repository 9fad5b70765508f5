package g8;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;

/** Stand-in for kotlinx.coroutines' obfuscated builders: u is launch (hands on to BuildersKt.launch), a CancellationException(message, cause), c CoroutineScope(context). */
public final class y_2 {

    /** launch(scope, context, block); the flags mark defaulted arguments, so a null context is empty. The block is a
     * Function2 (a Kotlin suspend lambda class is one at run time). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job u(CoroutineScope scope, CoroutineContext context, Object block, int flags) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) block);
    }

    public static java.util.concurrent.CancellationException a(String message, Throwable cause) {
        return ExceptionsKt.CancellationException(message, cause);
    }

    public static CoroutineScope c(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    // E runs the block in the context and waits for it, as withContext does (the caller's thread waits).
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object E(CoroutineContext context, Object block) throws InterruptedException {
        return BuildersKt.runBlocking(context, (kotlin.jvm.functions.Function2) block);
    }
}
