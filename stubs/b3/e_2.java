package b3;

import kotlin.Result;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Stand-in for the image loader's obfuscated call callback: resumes the continuation with the
 * call's response or failure, and as the cancellation handler cancels the call.
 */
public final class e_2 implements okhttp3.Callback, kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    private final okhttp3.Call call;
    private final CancellableContinuation<okhttp3.Response> continuation;

    public e_2(okhttp3.Call call, CancellableContinuation<okhttp3.Response> continuation, int kind) {
        this.call = call;
        this.continuation = continuation;
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) {
        continuation.resumeWith(response);
    }

    @Override
    public void onFailure(okhttp3.Call call, java.io.IOException e) {
        if (!call.isCanceled()) continuation.resumeWith(ResultKt.createFailure(e));
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        call.cancel();
        return kotlin.Unit.INSTANCE;
    }
}
