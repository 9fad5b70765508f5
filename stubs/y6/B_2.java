package y6;

/** Stand-in for the obfuscated kotlin.Unit: a is the real Unit. */
public final class B_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
