package Q;

/** Stand-in for an obfuscated Compose holder whose y sets the value it holds. */
public class x_2 {
    public Object value;

    public void y(Object value) {
        this.value = value;
    }
}
