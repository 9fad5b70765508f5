package A8;

import android.content.Context;

/** Stand-in for Hilt's ApplicationContextModule: holds the application context. */
public final class b_2 {
    public final Context a_3;

    public b_2(Context context) {
        this.a_3 = context;
    }
}
