package A8;

import android.content.Context;

/** Stand-in for Hilt's ApplicationContextModule: holds the application context ({@link #getContext()} reads it). */
public final class b_2 {
    public final Context a_3;

    public b_2(Context context) {
        this.a_3 = context;
    }

    public Context getContext() {
        return a_3;
    }
}
