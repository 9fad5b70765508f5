package f7;

/** Stand-in for kotlin-reflect's obfuscated property accessor descriptor. */
public interface I_2 extends c7.u_2 {
}
