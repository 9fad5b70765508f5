package N;

/** Stand-in for Material3's obfuscated CardElevation (T0_2.j): a the elevation in dp. */
public final class t_2 {
    public final float a;

    public t_2(float elevation) {
        a = elevation;
    }
}
