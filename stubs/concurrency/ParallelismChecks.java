package concurrency;

/** Missing coroutine helper: check refuses a parallelism below 1. */
public final class ParallelismChecks {
    public static void check(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
}
