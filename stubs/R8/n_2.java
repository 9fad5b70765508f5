package R8;

/** Stand-in for Okio's obfuscated FileSystem.SYSTEM holder: a the system file system, b its temporary directory. */
public final class n_2 {
    public static final v_2 a = new v_2(okio.FileSystem.SYSTEM);
    public static final z_2 b = new z_2(okio.FileSystem.SYSTEM_TEMPORARY_DIRECTORY);
}
