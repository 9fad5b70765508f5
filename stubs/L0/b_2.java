package L0;

/** Stand-in for Compose's obfuscated text annotation type; L0.u_2 is one kind of it. */
public interface b_2 {
}
