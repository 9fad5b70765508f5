package Z;

/** Stand-in for Compose's obfuscated SaveableStateRegistry: the restored values and c, the optional check of what can be saved. */
public class f_2 {
    public final java.util.Map<String, java.util.List<Object>> restored;
    public Check c;

    public f_2(java.util.Map<String, java.util.List<Object>> restored) {
        this.restored = restored;
    }

    public interface Check {
        boolean a(Object value);
    }
}
