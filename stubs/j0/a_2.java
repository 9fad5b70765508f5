package j0;

/** Stand-in for Compose's obfuscated Android canvas wrapper: a the Android canvas; h saves and r restores it (hands on to android.graphics.Canvas). */
public class a_2 extends o_2 {
    public android.graphics.Canvas a;

    public void h() {
        a.save();
    }

    public void r() {
        a.restore();
    }
}
