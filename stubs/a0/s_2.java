package a0;

/** Stand-in for Compose's obfuscated snapshot state observer: g its lock, i_2 the scope being observed. */
public class s_2 {
    public final Object g = new Object();
    public Scope i_2;

    /** b the current scope token, c its modified set (also the record call), d the current read token, f the token to set map. */
    public static class Scope {
        public Object b;
        public q.A_2 c;
        public int d;
        public final Tokens f = new Tokens();

        public Scope() {
        }

        public void c(Object value, int currentToken, Object token, q.A_2 modified) {
            modified.add(value);
        }
    }

    /** The modified set of each scope token: m registers one. */
    public static final class Tokens extends java.util.HashMap<Object, q.A_2> {
        public void m(Object token, q.A_2 modified) {
            put(token, modified);
        }
    }
}
