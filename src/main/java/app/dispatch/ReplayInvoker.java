package app.dispatch;

import M6.n_2;

import Q.m_2;
import Q.y_2;

import app.consent3.OnScreenMessage;
import app.style.ColorFunctions;
import app.topbar.TopBarModel;
import app.ui.compose3.UiComposables;
import app.widgets.PlaceholderBuilder;

import y6.B_2;

public final class ReplayInvoker implements n_2 {
    public final int kind;
    public final int flags;
    public final Object target;

    /**
     * Always selects kind 0. The second int is ignored.
     */
    public ReplayInvoker(int flags, int placeholder, M6.a_2 target) {
        this.kind = 0;
        this.target = target;
        this.flags = flags;
    }

    /**
     * Overload resolution prefers the more specific constructor. A call whose third argument is
     * statically M6.a_2 lands above, and its kind is discarded.
     */
    public ReplayInvoker(int flags, int kind, Object target) {
        this.kind = kind;
        this.flags = flags;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        m_2 composer = (m_2) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0: {
                // Kind 0 passes a fixed y_2.C(1) and forwards flags separately. The other kinds OR
                // 1 into flags first.
                int changed = y_2.C(1);
                PlaceholderBuilder.ActionContent((M6.a_2) this.target, this.flags, composer, changed);
                return B_2.a;
            }
            case 1: {
                int changed = y_2.C(this.flags | 1);
                ColorFunctions.TopBar((TopBarModel) this.target, composer, changed);
                return B_2.a;
            }
            // Any kind other than 0 or 1 is treated as a Message target.
            default: {
                int changed = y_2.C(this.flags | 1);
                UiComposables.Message((OnScreenMessage) this.target, composer, changed);
                return B_2.a;
            }
        }
    }
}
