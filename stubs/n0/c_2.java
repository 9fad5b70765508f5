package n0;

/** Stand-in for Compose's obfuscated Painter: the stand-in composer draws nothing, so it keeps only the drawable's id. */
public final class c_2 {
    public final int id;

    public c_2(int id) {
        this.id = id;
    }
}
