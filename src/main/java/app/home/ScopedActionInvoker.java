package app.home;

import app.connection4.ConnectionViewModel;
import app.consent.ConsentHelper;
import app.platform.ui2.PlatformConnectionScreensKt;
import app.settings.SettingItem;
import app.style.ColorFunctions;
import app.topbar.TopBarModel;

import com.ralrizo.connection.platforms.domain.model.ConnectedPlatformAccounts;
import com.torvetia.dms.SettingsActivity;

/**
 * Two-argument callback chosen by kind. In most cases second is the receiver and first the
 * content.
 */
public final class ScopedActionInvoker implements M6.n_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int flags;

    /**
     * Argument order is (second, flags, kind, first), which differs from the field order.
     */
    public ScopedActionInvoker(Object second, int flags, int kind, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.flags = flags;
    }

    /**
     * Always selects kind 8. The first int is ignored and the second becomes flags.
     */
    public ScopedActionInvoker(M6.a_2 first, M6.a_2 second, int placeholder, int flags) {
        this.kind = 8;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Q.m_2 composer = (Q.m_2) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 pass the raw Integer instead of a y_2.C value and return
                // SettingsActivity's result.
                return SettingsActivity.appInfoDialogContent((SettingsActivity) this.second, (M6.a_2) this.first, this.flags, composer, (Integer) obj2);
            case 1:
                return SettingsActivity.settingItemCardContent((SettingsActivity) this.second, (SettingItem) this.first, this.flags, composer, (Integer) obj2);
            case 2: {
                int changed = Q.y_2.C(this.flags | 1);
                Y.c_2 content = (Y.c_2) this.first;
                ColorFunctions.TopBarLayout((TopBarModel) this.second, content, composer, changed);
                return y6.B_2.a;
            }
            case 3: {
                int changed = Q.y_2.C(this.flags | 1);
                Q.y_2.a((Q.s0_2) this.second, (M6.n_2) this.first, composer, changed);
                return y6.B_2.a;
            }
            case 4: {
                int changed = Q.y_2.C(this.flags | 1);
                Q.y_2.b((Q.s0_2[]) this.second, (M6.n_2) this.first, composer, changed);
                return y6.B_2.a;
            }
            case 5: {
                int changed = Q.y_2.C(this.flags | 1);
                PlatformConnectionScreensKt.ConnectedAccountsSummary((String) this.second, (ConnectedPlatformAccounts) this.first, composer, changed);
                return y6.B_2.a;
            }
            case 6: {
                int changed = Q.y_2.C(this.flags | 1);
                PlatformConnectionScreensKt.PlatformDisconnectPrompt((y.N_2) this.second, (ConnectionViewModel) this.first, composer, changed);
                return y6.B_2.a;
            }
            case 7: {
                // Kind 7 ORs 1 after y_2.C. Kinds 2 to 6 OR it into flags first.
                int changed = Q.y_2.C(this.flags) | 1;
                ((Y.c_2) this.second).c(this.first, composer, changed);
                return y6.B_2.a;
            }
            // Covers kind 8 and every unmatched value. flags is passed after changed as its own
            // trailing argument.
            default: {
                int changed = Q.y_2.C(1);
                ConsentHelper.ConsentPrompt((M6.a_2) this.first, (M6.a_2) this.second, composer, changed, this.flags);
                return y6.B_2.a;
            }
        }
    }
}
