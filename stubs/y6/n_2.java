package y6;

/** Stand-in for kotlin.Result's obfuscated Failure: a the exception it carries. */
public final class n_2 {
    public final Throwable a;

    public n_2(Throwable exception) {
        a = exception;
    }
}
