package D8;

/** Stand-in for OkHttp's obfuscated OkHttpClient; hands on to okhttp3.OkHttpClient: a is newCall. */
public class x_2 extends okhttp3.OkHttpClient {
    public okhttp3.Call a(okhttp3.Request request) {
        return newCall(request);
    }
}
