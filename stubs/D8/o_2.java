package D8;

/** Stand-in for OkHttp's obfuscated Headers; hands on to okhttp3.Headers. a gets a value by name, b a name by index, d a value by index. */
public final class o_2 {
    public final okhttp3.Headers headers;

    public o_2(okhttp3.Headers headers) {
        this.headers = headers;
    }

    public String a(String name) {
        return headers.get(name);
    }

    public String b(int index) {
        return headers.name(index);
    }

    public String d(int index) {
        return headers.value(index);
    }

    public int size() {
        return headers.size();
    }
}
