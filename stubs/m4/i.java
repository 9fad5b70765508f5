package m4;

/** Stand-in for Kotlin's obfuscated lazy builder: j is lazy(initializer). */
public final class i {
    public static y6.q_2 j(kotlin.jvm.functions.Function0<?> initializer) {
        return new y6.q_2(initializer);
    }
}
