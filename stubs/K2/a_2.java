package K2;

/** Stand-in for the obfuscated cancellation marker that a cancelled future holds as its state. */
public final class a_2 {
}
