package app.dispatch;

import M6.n_2;

import Q.D0_2;
import Q.L0_2;
import Q.m_2;
import Q.o_2;
import Q.y_2;

import analytics.AnalyticsLogger;
import app.image.ImageLoader;
import app.profile.ProfileComposables;
import app.render.ProfileRenderer;
import app.ui.ComposeScreensKt;
import app.ui.OnboardingRenderer;
import app.widgets.PlaceholderBuilder;

import com.ralrizo.onboarding.ui.model.OnboardingUIModel;
import com.ralrizo.settings.profile.model.ProfileData;

import java.util.List;

import y6.B_2;

/**
 * Two-argument callback dispatched on kind. Only kind 2 reads its arguments as an int index and an
 * arbitrary entry. Every other kind expects a composer and an Integer.
 */
public final class ScopedInvoker implements n_2 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * The int argument is ignored. kind comes from the third argument.
     */
    public ScopedInvoker(Object receiver, int placeholder, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Always selects kind 2, the only kind that reads receiver as a Y.j_2 and argument as an L0_2.
     */
    public ScopedInvoker(Y.j_2 receiver, L0_2 argument) {
        this.kind = 2;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kinds 0, 1, 5 and the default pass a fixed y_2.C(1). Kinds 3 and 4 pass 65 and 7.
            case 0: {
                m_2 composer = (m_2) obj;
                ((Integer) obj2).getClass();
                int changed = y_2.C(1);
                PlaceholderBuilder.SuccessPagePlatform((SuccessPagePlatformUiState) this.receiver, (ImageLoader) this.argument, composer, changed);
                break;
            }
            case 1: {
                m_2 composer = (m_2) obj;
                ((Integer) obj2).getClass();
                int changed = y_2.C(1);
                s0.c_2.j((u.u0_2) this.receiver, (c0.s_2) this.argument, composer, changed);
                break;
            }
            case 2: {
                // Throws if obj is not an Integer. obj2 is routed by runtime type, and a value
                // matching none of the three checks is skipped without error.
                int intValue = (Integer) obj;
                boolean isRecord = obj2 instanceof Q.j_2;
                Y.j_2 scope = (Y.j_2) this.receiver;
                if (isRecord) {
                    scope.f.b((Q.j_2) obj2);
                } else {
                    boolean isHolder = obj2 instanceof D0_2;
                    L0_2 state = (L0_2) this.argument;
                    if (isHolder) {
                        // Holders whose a field is an o_2 are left untouched. For other holders,
                        // and for u0_2 entries, Q.s_2.f runs with the index before the follow-up
                        // call.
                        if (!(((D0_2) obj2).a instanceof o_2)) {
                            Q.s_2.f(state, intValue, obj2);
                            scope.d((D0_2) obj2);
                        }
                    } else if (obj2 instanceof Q.u0_2) {
                        Q.s_2.f(state, intValue, obj2);
                        ((Q.u0_2) obj2).d();
                    }
                }
                break;
            }
            case 3: {
                m_2 composer = (m_2) obj;
                ((Integer) obj2).getClass();
                int changed = y_2.C(65);
                ProfileRenderer.ProfileContent((M6.a_2) this.receiver, (AnalyticsLogger) this.argument, composer, changed);
                break;
            }
            case 4: {
                m_2 composer = (m_2) obj;
                ((Integer) obj2).getClass();
                int changed = y_2.C(7);
                ComposeScreensKt.ListSection((String) this.receiver, (List) this.argument, composer, changed);
                break;
            }
            case 5: {
                m_2 composer = (m_2) obj;
                ((Integer) obj2).getClass();
                int changed = y_2.C(1);
                OnboardingRenderer.OnboardingContent((OnboardingUIModel) this.receiver, (c0.s_2) this.argument, composer, changed);
                break;
            }
            default: {
                m_2 composer = (m_2) obj;
                ((Integer) obj2).getClass();
                int changed = y_2.C(1);
                ProfileComposables.ProfileDetails((ProfileData) this.receiver, (M6.a_2) this.argument, composer, changed);
                break;
            }
        }
        // Every kind returns B_2.a, whatever its case did.
        return B_2.a;
    }
}
