package h;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * Stand-in for appcompat's obfuscated AppCompatDelegateImpl, the action-mode part: the sub-decor M,
 * the window p, the action-mode popup I and its show runnable J, the action-mode view H, its fade
 * animation K, the callback z and the action mode G. H() updates the back callback; the stand-in
 * keeps none.
 */
public class D_2 {
    public ViewGroup M;
    public Window p;
    public PopupWindow I;
    public Runnable J;
    public View H;
    public ViewPropertyAnimatorCompat K;
    public Object z;
    public l.b_2 G;

    public void H() {
    }
}
