package a0;

/** Stand-in for an obfuscated Compose snapshot record whose h takes flags. */
public class v_2 {
    public int flags;

    public void h(int flags) {
        this.flags |= flags;
    }
}
