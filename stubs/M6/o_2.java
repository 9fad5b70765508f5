package M6;

/**
 * Stand-in for the obfuscated three-argument Kotlin function type; hands on to
 * kotlin.jvm.functions.Function3.
 */
public interface o_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
