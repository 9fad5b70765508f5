package A7;

/** Stand-in for kotlin-reflect's obfuscated fully-qualified name. */
public class c_2 {
    public final String name;

    public c_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
