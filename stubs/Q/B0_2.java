package Q;

/** Stand-in for Compose's obfuscated Recomposer: b its state lock, c the runner job, d the close cause, q the pending work continuation, t the state. */
public class B0_2 {
    public final Object b = new Object();
    public Runner c;
    public Throwable d;
    public Object q;
    public final j8.k0_2<v0_2> t = new j8.k0_2<>(v0_2.Inactive);

    /** The runner job: c cancels it with a cause, c0 registers a completion handler (hands on to a coroutine Job). */
    public static final class Runner {
        public final kotlinx.coroutines.Job job;

        public Runner(kotlinx.coroutines.Job job) {
            this.job = job;
        }

        public void c(java.util.concurrent.CancellationException cause) {
            job.cancel(cause);
        }

        public kotlinx.coroutines.DisposableHandle c0(kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) {
            return job.invokeOnCompletion(handler);
        }
    }
}
