package q4;

/** Stand-in for an obfuscated restart block of the progress dots: keeps what it restarts with. */
public final class r_2 {
    public final int currentIndex;
    public final int dotCount;
    public final float progress;
    public final c0.s_2 modifier;
    public final int changed;

    public r_2(int currentIndex, int dotCount, float progress, c0.s_2 modifier, int changed) {
        this.currentIndex = currentIndex;
        this.dotCount = dotCount;
        this.progress = progress;
        this.modifier = modifier;
        this.changed = changed;
    }
}
