package Z;

/** Stand-in for an obfuscated Compose holder of an optional value check c. */
public class f_2 {
    public Check c;

    public interface Check {
        boolean a(Object value);
    }
}
