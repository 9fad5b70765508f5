package L8;

/** Stand-in for Hilt's Contexts under an obfuscated name: s is getApplication. */
public final class d_2 {
    private d_2() {
    }

    public static android.app.Application s(android.content.Context context) {
        return dagger.hilt.android.internal.Contexts.getApplication(context);
    }
}
