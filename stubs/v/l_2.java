package v;

/** Stand-in for an obfuscated panel state value (type only). */
public class l_2 {
}
