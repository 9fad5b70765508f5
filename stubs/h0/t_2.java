package h0;

/** Stand-in for Compose's obfuscated focus-target node: owner is the view it is attached to, null when detached. */
public class t_2 {
    public B0.E_2 owner;
}
