package h;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * Stand-in for appcompat's obfuscated end-of-fade listener of an action mode: when the fade ends,
 * the action-mode view of the delegate (the owner's state) is hidden and the fade is dropped.
 */
public final class v_2 extends ViewPropertyAnimatorListenerAdapter {
    public final app.platform.dao.ActionModeCallbackWrapper owner;
    public final int kind;

    public v_2(app.platform.dao.ActionModeCallbackWrapper owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(View view) {
        D_2 delegate = (D_2) owner.state;
        delegate.H.setVisibility(View.GONE);
        if (delegate.I != null) {
            delegate.I.dismiss();
        }
        delegate.K.setListener(null);
        delegate.K = null;
    }
}
