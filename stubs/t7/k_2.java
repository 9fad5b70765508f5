package t7;

/** Stand-in for kotlin-reflect's obfuscated JVM type. */
public interface k_2 {
}
