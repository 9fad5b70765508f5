package b1;

/** Stand-in for Compose UI's obfuscated DialogProperties: the flags it is made with (the stand-in composer shows a dialog in place). */
public class r_2 {
    public final int flags;

    public r_2(int flags) {
        this.flags = flags;
    }
}
