package E;

/** Stand-in for the obfuscated one-argument Kotlin function type; hands on to kotlin.jvm.functions.Function1. */
public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
