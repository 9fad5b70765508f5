package u;

/** Stand-in for Compose's obfuscated ScrollState; a scroll bar (s0.c_2.j) is handed it. */
public class u0_2 {
}
