package Y;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's obfuscated remember-event dispatcher, as a removed slot reaches it
 * (app.dispatch.ScopedInvoker kind 2): f.b takes a released node, d a remembered value that is
 * forgotten. It keeps both, in order.
 */
public class j_2 {
    public final Releases f = new Releases();
    public final List<Object> forgotten = new ArrayList<>();

    public void d(Q.D0_2 holder) {
        forgotten.add(holder.a);
    }

    /** The nodes released, in order. */
    public static final class Releases {
        public final List<Q.j_2> released = new ArrayList<>();

        public void b(Q.j_2 node) {
            released.add(node);
        }
    }
}
