package M6;

/** Stand-in for the obfuscated two-argument Kotlin function type; hands on to kotlin.jvm.functions.Function2. */
public interface n_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
