package o9;

/** Stand-in for Retrofit's obfuscated Response; hands on to retrofit2.Response, held in a. */
public final class N_2 {
    public final retrofit2.Response<?> a;

    public N_2(retrofit2.Response<?> a) {
        this.a = a;
    }
}
