package A;

/** Stand-in for an obfuscated Compose panel's options holder (type only). */
public class V_2 {
}
