package Z6;

/** Stand-in for kotlin-reflect's obfuscated name constants: z the default scope name, d the name of Unit. */
public final class o_2 {
    public static final A7.c_2 z = new A7.c_2("kotlin");
    public static final A7.c_2 d = new A7.c_2("kotlin.Unit");
}
