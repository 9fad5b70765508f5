package t7;

/** Stand-in for kotlin-reflect's obfuscated JVM object type: d makes one by internal name. */
public final class f_2 implements k_2 {
    public final String internalName;

    private f_2(String internalName) {
        this.internalName = internalName;
    }

    public static f_2 d(String internalName) {
        return new f_2(internalName);
    }
}
