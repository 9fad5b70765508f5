package M6;

/** Stand-in for the obfuscated no-argument Kotlin function type; hands on to kotlin.jvm.functions.Function0. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
