package j0;

/**
 * Stand-in for Compose's obfuscated tint colour filter (BlendModeColorFilter): the colour (packed)
 * and the blend mode. The stand-in composer draws nothing, so it is only kept.
 */
public final class k_2 {
    public final long color;
    public final int blendMode;

    public k_2(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}
