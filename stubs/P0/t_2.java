package P0;

/** Stand-in for Compose's obfuscated FontWeight: a the weight; f normal (400), g semi-bold (600), e medium (500), i bold (700). */
public final class t_2 {
    public static final t_2 f = new t_2(400);
    public static final t_2 g = new t_2(600);
    public static final t_2 e = new t_2(500);
    public static final t_2 i = new t_2(700);
    public final int a;

    public t_2(int weight) {
        a = weight;
    }
}
