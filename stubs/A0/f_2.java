package A0;

/** Stand-in for Compose's obfuscated node helpers: w gives the owner a node is attached to, and refuses a detached node. */
public final class f_2 {
    public static Object w(h0.t_2 node) {
        if (node.owner == null) {
            throw new IllegalStateException("This node is not attached to an owner");
        }
        return node.owner;
    }
}
