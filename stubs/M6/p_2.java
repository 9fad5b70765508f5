package M6;

/** Stand-in for an obfuscated Kotlin function type that lowered continuations only keep in a field; taken as the three-argument one, kotlin.jvm.functions.Function3. */
public interface p_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
