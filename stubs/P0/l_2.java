package P0;

/** Stand-in for Compose's obfuscated FontFamily: the font it is made of. */
public final class l_2 {
    public final Object font;

    public l_2(Object font) {
        this.font = font;
    }

    /** A font from a resource: id. */
    public static final class Font {
        public final int id;

        public Font(int id) {
            this.id = id;
        }
    }
}
