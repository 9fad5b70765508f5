package I0;

/** Stand-in for Compose's obfuscated semantics properties: b sets the content description, c the role. */
public final class u_2 {
    public static void b(j_2 receiver, String description) {
        receiver.contentDescription = description;
    }

    public static void c(j_2 receiver, int role) {
        receiver.role = role;
    }
}
