package kotlin.jvm.internal;

/** Stand-in for the obfuscated reflection factory: a is the instance, b the Kotlin class of a Java class (hands on to Reflection). */
public final class y_2 {
    public static final y_2 a = new y_2();

    public kotlin.reflect.KClass b(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
