package h0;

/** Stand-in for Compose's obfuscated focus owner: h is the focus target that is active now. */
public class j_2 {
    public t_2 h;
}
