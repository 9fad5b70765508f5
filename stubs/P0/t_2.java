package P0;

/** Stand-in for Compose's obfuscated FontWeight: a the weight; f normal (400), g semi-bold (600). */
public final class t_2 {
    public static final t_2 f = new t_2(400);
    public static final t_2 g = new t_2(600);
    public final int a;

    public t_2(int weight) {
        a = weight;
    }
}
