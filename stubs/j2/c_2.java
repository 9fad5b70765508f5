// Stand-in for an obfuscated null-check helper: m throws when the named parameter is null.
package j2;

public final class c_2 {
    private c_2() {
    }

    public static void m(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
