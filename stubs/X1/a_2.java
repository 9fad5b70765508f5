package X1;

/**
 * Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under an obfuscated name: a is
 * the object (app.home.DefaultValueProvider only reads it); a(composer) is its current value, the
 * owner a host provides to the stand-in composer under a, else the LocalContext when it is one
 * (the view tree's owner, the activity).
 */
public final class a_2 {
    public static final Object a = new Object();

    public static androidx.lifecycle.ViewModelStoreOwner a(Q.m_2 composer) {
        Object owner = ((Q.r_2) composer).j(a);
        if (owner == null) owner = Q.ResourceAccess.context(composer);
        return owner instanceof androidx.lifecycle.ViewModelStoreOwner ? (androidx.lifecycle.ViewModelStoreOwner) owner : null;
    }
}
