/*
 * Builds the onboarding screen's Compose content as three nested lambdas chosen by mode. Mode 2
 * wraps a mode 1 instance in a0_2.a, mode 1 wraps a mode 0 instance in m1_2.a with the c_2.c
 * modifier and a color read from resources, and mode 0 calls OnboardingScreenKt.OnboardingNavHost.
 * Every level shares the same activity, and every level skips its body under the same check on the
 * low two bits of the changed flags.
 */
package app.consent2;

import N.a0_2;
import N.m1_2;

import app.home.LambdaDispatcher;

import com.ralrizo.onboarding.ui.view.OnboardingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OnboardingContentLambda implements Function2 {
    public final OnboardingActivity activity;
    public final int mode;

    public OnboardingContentLambda(OnboardingActivity onboardingActivity, int i3) {
        this.mode = i3;
        this.activity = onboardingActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any mode other than 0 or 1 is the outermost level.
        switch (this.mode) {
            case 0: {
                Q.m_2 composer = (Q.m_2) obj;
                Q.r_2 skippingComposer;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (Q.r_2) composer).C()) {
                    skippingComposer.T();
                } else {
                    Q.r_2 composer3 = (Q.r_2) composer;
                    composer3.Y(-1861712810);
                    OnboardingActivity activity = this.activity;
                    // The LambdaDispatcher callback is remembered and rebuilt only when the
                    // activity changes or nothing is stored yet, so recompositions with the same
                    // activity reuse one object.
                    boolean changed = composer3.h(activity);
                    Object action = composer3.N();
                    if (changed || action == Q.l_2.a) {
                        action = new LambdaDispatcher(activity, 27);
                        composer3.j0(action);
                    }
                    Function0 onAction = (Function0) action;
                    composer3.r(false);
                    // The analytics wrapper is read from the activity each time this block runs,
                    // not remembered like the callback.
                    OnboardingScreenKt.OnboardingNavHost(onAction, activity.getAnalyticsWrapper(), null, composer3, 64);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Q.m_2 composer = (Q.m_2) obj;
                Q.r_2 skippingComposer;
                if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (Q.r_2) composer).C()) {
                    skippingComposer.T();
                } else {
                    m1_2.a(androidx.compose.foundation.layout.c_2.c, null, m3.g_2.s(composer, 2131034241), 0L, 0.0F, 0.0F,
                            null, Y.i.d(1625844222, new OnboardingContentLambda(this.activity, 0), composer), composer, 12582918, 122);
                }
                return Unit.INSTANCE;
            }
            default: {
                Q.m_2 composer = (Q.m_2) obj;
                Q.r_2 skippingComposer;
                if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (Q.r_2) composer).C()) {
                    skippingComposer.T();
                } else {
                    // Starts the chain by creating the mode 1 child, which then creates mode 0.
                    a0_2.a(null, null, null, Y.i.d(-643151047, new OnboardingContentLambda(this.activity, 1), composer), composer, 3072, 7);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
