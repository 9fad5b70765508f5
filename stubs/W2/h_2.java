package W2;

import java.util.HashMap;

/** Stand-in for Coil's obfuscated weak memory cache: a the entries, b the operations since the last clean-up. */
public class h_2 {
    public final HashMap a = new HashMap();
    public int b;
}
