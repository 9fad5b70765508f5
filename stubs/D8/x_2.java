package D8;

/** Stand-in for OkHttp's obfuscated OkHttpClient; hands on to okhttp3.OkHttpClient. */
public class x_2 extends okhttp3.OkHttpClient {
}
