package D8;

/** Stand-in for OkHttp's obfuscated Response as the cache copies read it: e the handshake, f the headers, o the sent and p the received time in ms. */
public class F_2 {
    public Object e;
    public o_2 f;
    public long o;
    public long p;
}
