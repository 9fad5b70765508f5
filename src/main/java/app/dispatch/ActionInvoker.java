package app.dispatch;

import M6.n_2;

import Q.m_2;
import Q.y_2;

import app.image.ImageLoader;
import app.widgets.PlaceholderBuilder;

import com.torvetia.dms.SettingsActivity;

import y6.B_2;

/**
 * Two-argument callback whose target is chosen by kind. receiver, first and second are cast to
 * whatever types that kind expects.
 */
public final class ActionInvoker implements n_2 {
    public final int kind;
    public final Object receiver;
    public final Object first;
    public final Object second;
    public final int flags;

    /**
     * This constructor always selects kind 0. Its last argument is ignored.
     */
    public ActionInvoker(ImageItemUiState receiver, ImageLoader first, M6.a_2 second, int flags, int placeholder) {
        this.kind = 0;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    public ActionInvoker(Object receiver, Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer. A null throws on the getClass check before any
        // case runs.
        m_2 composer = (m_2) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0: {
                // Case 0 passes a fixed 24583 through y_2.C. flags goes to ImageItem as a separate
                // argument.
                int changed = y_2.C(24583);
                PlaceholderBuilder.ImageItem((ImageItemUiState) this.receiver, (ImageLoader) this.first, (M6.a_2) this.second, this.flags, composer, changed);
                return B_2.a;
            }
            case 1:
                // Case 1 returns whatever infoItemContent returns, not B_2.a.
                return SettingsActivity.infoItemContent((SettingsActivity) this.receiver, (String) this.first, (String) this.second, this.flags, composer, (Integer) obj2);
            case 2: {
                // Here 1 is ORed into the result of y_2.C. The default case ORs it into flags
                // before the call.
                int changed = y_2.C(this.flags) | 1;
                ((Y.c_2) this.receiver).d(this.first, this.second, composer, changed);
                return B_2.a;
            }
            default: {
                int changed = y_2.C(this.flags | 1);
                ((Z.f_2) this.receiver).f(this.first, (Y.c_2) this.second, composer, changed);
                return B_2.a;
            }
        }
    }
}
