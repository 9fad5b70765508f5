package d;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

/** Stand-in for androidx.activity's OnContextAvailableListener; the context is the activity itself. */
public interface b_2 extends OnContextAvailableListener {
    void a(b.n_2 context);

    @Override
    default void onContextAvailable(Context context) {
        a((b.n_2) context);
    }
}
