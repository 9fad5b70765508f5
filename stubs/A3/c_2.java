package A3;

/** Stand-in for OkHttp's obfuscated Headers.Builder; hands on to okhttp3.Headers.Builder. e adds a name and value, g builds. */
public class c_2 {
    private final okhttp3.Headers.Builder builder = new okhttp3.Headers.Builder();

    public c_2(int kind, boolean flag) {
    }

    public c_2 e(String name, String value) {
        builder.addUnsafeNonAscii(name, value);
        return this;
    }

    public D8.o_2 g() {
        return new D8.o_2(builder.build());
    }
}
