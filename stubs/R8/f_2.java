package R8;

/** Stand-in for Okio's obfuscated blackhole sink: writes go nowhere. */
public class f_2 extends G_2 {
    public f_2() {
        super(okio.Okio.blackhole());
    }
}
