package app.request;

/** Stand-in for the image loader's obfuscated Options: c the scale, extras the values set by key (app.image.AnimatedImageKeys). */
public class m_2 {
    public final r3.f_2 c;
    public final java.util.Map<Object, Object> extras;

    public m_2(r3.f_2 c, java.util.Map<Object, Object> extras) {
        this.c = c;
        this.extras = extras;
    }
}
