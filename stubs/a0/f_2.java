package a0;

/** Stand-in for Compose's obfuscated snapshot: g is its id. */
public class f_2 {
    public final long id;

    public f_2(long id) {
        this.id = id;
    }

    public long g() {
        return id;
    }
}
