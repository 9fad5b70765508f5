package Z6;

/** Stand-in for kotlin-reflect's obfuscated built-in type checks: C tells a type of the given fully-qualified name. */
public final class i {
    public static boolean C(Object type, A7.c_2 fqName) {
        return type != null && String.valueOf(type).equals(fqName.name);
    }
}
