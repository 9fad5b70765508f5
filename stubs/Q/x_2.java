package Q;

/** Stand-in for Compose's obfuscated ControlledComposition: y records a state read, z a state write. */
public class x_2 {
    public final java.util.Set<Object> reads = new java.util.HashSet<>();
    public final java.util.Set<Object> writes = new java.util.HashSet<>();

    public void y(Object value) {
        reads.add(value);
    }

    public void z(Object value) {
        writes.add(value);
    }
}
