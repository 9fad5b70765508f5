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


    // l sets the compound key hash of a new node (the stand-in composer keeps no nodes).
    public static void l(int hash, Q.m_2 composer, int sameHash, A0.h_2 setter) {
    }

    /** l under the readable name lowered code calls it by. */
    public static void updateKeyHash(int hash, Q.m_2 composer, int sameHash, A0.h_2 setter) {
        l(hash, composer, sameHash, setter);
    }
}
