package D8;

/** Stand-in for OkHttp's obfuscated Protocol; hands on to okhttp3.Protocol: a is its ALPN name. */
public enum y_2 {
    HTTP_1_0(okhttp3.Protocol.HTTP_1_0),
    HTTP_1_1(okhttp3.Protocol.HTTP_1_1),
    HTTP_2(okhttp3.Protocol.HTTP_2),
    H2_PRIOR_KNOWLEDGE(okhttp3.Protocol.H2_PRIOR_KNOWLEDGE),
    QUIC(okhttp3.Protocol.QUIC);

    public final String a;

    y_2(okhttp3.Protocol protocol) {
        a = protocol.toString();
    }
}
