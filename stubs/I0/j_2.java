package I0;

/** Stand-in for Compose's obfuscated semantics receiver: the content description and role that I0.u_2 sets. */
public final class j_2 {
    public String contentDescription;
    public Integer role;
}
