package z6;

/**
 * Stand-in for Kotlin's obfuscated map builders (MapsKt): n is mapOf(pairs). The same name stands
 * for a composable (b) that the platform card content places between its header and its buttons;
 * it is handed no text or action, so it shows nothing on the stand-in composer.
 */
public final class A_2 {
    public static java.util.Map n(kotlin.Pair... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }

    public static void b(int value, int changed, Q.m_2 composer, c0.s_2 modifier) {
    }

    public static okhttp3.Request e(m3.s_2 request) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.a);
        for (java.util.Map.Entry<String, String> header : request.c.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        okhttp3.RequestBody body = request.d == null ? null : okhttp3.RequestBody.create(request.d);
        return builder.method(request.b, body).build();
    }

    public static okhttp3.Response d(okhttp3.Response response) {
        return response;
    }
}
