/*
 * Builds the settings screen as nested layers, one per kind, where an outer kind creates the next
 * ComposeContentLambda for the same activity and hands it, wrapped by Y.i.d with a fixed key, to a
 * layout call. The chain runs from the default kind through AppThemeKt.AppTheme to kind 3, then
 * through N.m1_2.a to kind 2, which calls activity.SettingsScreen; kind 1 likewise wraps kind 0,
 * which passes a remembered LambdaDispatcher to N.T0_2.d. Every kind casts its first argument to
 * Q.m_2 and Q.r_2 and its second to Number, and returns y6.B_2.a on both branches.
 */
package app.home;

import app.theme.AppThemeKt;
import com.torvetia.dms.SettingsActivity;

public final class ComposeContentLambda implements M6.n_2 {

    public final int kind;
    public final SettingsActivity activity;

    public ComposeContentLambda(SettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object instance, Object modifier) {
        // Each kind skips when the composer reports it may skip, else emits its part of the screen.
        switch (this.kind) {
            case 0:
                Q.m_2 topBarComposer = (Q.m_2) instance;
                // Only the low two bits of the second argument are tested: 2 or 6 give 2 and then
                // C() is consulted, while 0, 1 or 3 go straight to the else branch, and C() is
                // never called for them because && short-circuits.
                if ((((Number) modifier).intValue() & 3) == 2
                        && ((Q.r_2) topBarComposer).C()) {
                    ((Q.r_2) topBarComposer).T();
                } else {
                    ((Q.r_2) topBarComposer).Y(589096304);
                    // The LambdaDispatcher(activity, 1) is built only when h(activity) returns
                    // true or N() returns Q.l_2.a; otherwise the object from N() is reused, and a
                    // newly built one is stored through j0 before use.
                    boolean invalid = ((Q.r_2) topBarComposer).h(this.activity);
                    Q.r_2 topBarImpl = (Q.r_2) topBarComposer;
                    Object remembered = topBarImpl.N();
                    if (invalid || remembered == Q.l_2.a) {
                        Object value = new LambdaDispatcher(activity, 1);
                        topBarImpl.j0(value);
                        remembered = value;
                    }
                    // Whatever N() held must be an M6.a_2, or this cast throws ClassCastException.
                    M6.a_2 onClick = (M6.a_2) remembered;
                    topBarImpl.r(false);
                    N.T0_2.d(
                            onClick,
                            null,
                            false,
                            null,
                            TopBarComposables.backTopBarLambda,
                            topBarImpl,
                            196608,
                            30
                    );
                }
                return y6.B_2.a;

            case 1:
                Q.m_2 scaffoldComposer = (Q.m_2) instance;
                if ((((Number) modifier).intValue() & 3) == 2
                        && ((Q.r_2) scaffoldComposer).C()) {
                    ((Q.r_2) scaffoldComposer).T();
                } else {
                    // A fresh kind-0 ComposeContentLambda is made on each pass through this branch
                    // and keyed 32946248 by Y.i.d before going in as the third argument.
                    N.h_2.b(
                            TopBarComposables.settingsTopBarLambda,
                            null,
                            Y.i.d(
                                    32946248,
                                    new ComposeContentLambda(activity, 0),
                                    scaffoldComposer
                            ),
                            null,
                            0.0f,
                            null,
                            null,
                            scaffoldComposer,
                            390,
                            250
                    );
                }
                return y6.B_2.a;

            case 2:
                Q.m_2 containerComposer = (Q.m_2) instance;
                if ((((Number) modifier).intValue() & 3) == 2
                        && ((Q.r_2) containerComposer).C()) {
                    ((Q.r_2) containerComposer).T();
                } else {
                    // SettingsScreen gets null as its first argument and the literals 0 and 1
                    // after the composer.
                    activity.SettingsScreen(null, containerComposer, 0, 1);
                }
                return y6.B_2.a;

            case 3:
                Q.m_2 surfaceComposer = (Q.m_2) instance;
                if ((((Number) modifier).intValue() & 3) == 2
                        && ((Q.r_2) surfaceComposer).C()) {
                    ((Q.r_2) surfaceComposer).T();
                } else {
                    // The third argument reads field n of the N.C_2 that j(N.E_2.a) returns; the
                    // kind-2 content is keyed -471548869.
                    N.m1_2.a(
                            androidx.compose.foundation.layout.c_2.c,
                            null,
                            ((N.C_2) ((Q.r_2) surfaceComposer)
                                    .j(N.E_2.a)).n,
                            0L,
                            0.0f,
                            0.0f,
                            null,
                            Y.i.d(
                                    -471548869,
                                    new ComposeContentLambda(activity, 2),
                                    surfaceComposer
                            ),
                            surfaceComposer,
                            12582918,
                            122
                    );
                }
                return y6.B_2.a;

            default:
                Q.m_2 topLevelComposer = (Q.m_2) instance;
                if ((((Number) modifier).intValue() & 3) == 2
                        && ((Q.r_2) topLevelComposer).C()) {
                    ((Q.r_2) topLevelComposer).T();
                } else {
                    // Reached for any kind above 3 or below 0: the kind-3 content, keyed
                    // 1743587446, is passed to AppThemeKt.AppTheme.
                    AppThemeKt.AppTheme(
                            Y.i.d(
                                    1743587446,
                                    new ComposeContentLambda(activity, 3),
                                    topLevelComposer
                            ),
                            topLevelComposer,
                            6
                    );
                }
                return y6.B_2.a;
        }
    }
}
