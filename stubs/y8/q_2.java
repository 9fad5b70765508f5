package y8;

/** Stand-in for kotlinx.serialization's obfuscated JSON string helper: a appends the value quoted and escaped (hands on to printQuoted). */
public final class q_2 {
    public static void a(String value, StringBuilder builder) {
        kotlinx.serialization.json.internal.StringOpsKt.printQuoted(builder, value);
    }
}
