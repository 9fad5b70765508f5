package E3;

/** Stand-in for a JSON writer's obfuscated replacement table: e gives, for each ASCII char, its escape in a JSON string (null when it stands as it is). */
public final class a_2 {
    public static final String[] e = new String[128];

    static {
        for (int i = 0; i < 32; i++) {
            e[i] = String.format("\\u%04x", i);
        }
        e['"'] = "\\\"";
        e['\\'] = "\\\\";
        e['\t'] = "\\t";
        e['\b'] = "\\b";
        e['\n'] = "\\n";
        e['\r'] = "\\r";
        e['\f'] = "\\f";
    }
}
