/*
 * Draws one of seven screens as a two-argument composable callback. caseIndex picks the target and
 * is either fixed by the constructor or passed in. Every target gets the same three Function0
 * callbacks, the logger, the object in callbacks and the flags. Cases 0 to 5 call static renderers
 * that need a c0.p_2 in callbacks and take the composer as Q.m_2. The default branch calls
 * CursorUtil's PermissionsScreen with a PermissionsUIModel. The constructors set every field once
 * and invoke only reads them, so one instance can be invoked again on each composition.
 */
package app.dashboard.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import analytics.AnalyticsLogger;
import app.permissions2.PermissionsUIModel;
import app.webview.ViewModelFactoryHelper;
import app.ui.permissions.CursorUtil;
import app.render.ProfileRenderer;
import app.header.HomeHeader;
import com.sun.jna.n_2;
import app.dashboard.DashboardContent;
import app.theme.ColorFunctions;
import kotlin.Unit;

public final class ActionLambda implements Function2 {

    /**
     * Values 0 to 5 select a static renderer; 6 and any other value fall to the default branch.
     */
    public final int caseIndex;
    /**
     * Holds a c0.p_2 for cases 0 to 5 and a PermissionsUIModel for the default branch; the wrong
     * kind throws ClassCastException in invoke, not at construction.
     */
    public final Object callbacks;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final AnalyticsLogger state;
    /**
     * Passed on with its lowest bit forced on, so flags 4 reaches Q.y_2.C as 5 while flags 5 stays
     * 5.
     */
    public final int flags;

    /**
     * Fixes caseIndex at 6, so invoke reaches the default branch, which casts callbacks to
     * PermissionsUIModel.
     */
    public ActionLambda(PermissionsUIModel permissionsUIModel, AnalyticsLogger analyticsLogger, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.caseIndex = 6;
        this.callbacks = permissionsUIModel;
        this.state = analyticsLogger;
        this.onClick = function0;
        this.onDismiss = function02;
        this.onConfirm = function03;
        this.flags = i;
    }

    /**
     * The last argument becomes caseIndex and the one before it becomes flags. The fourth
     * constructor fills the fields the same way, with the logger taken first instead of fifth.
     */
    public ActionLambda(c0.p_2 modifierCompanion, Function0 function0, Function0 function02, Function0 function03, AnalyticsLogger analyticsLogger, int i, int i2) {
        this.caseIndex = i2;
        this.callbacks = modifierCompanion;
        this.onClick = function0;
        this.onDismiss = function02;
        this.onConfirm = function03;
        this.state = analyticsLogger;
        this.flags = i;
    }

    /**
     * Fixes caseIndex at 2, so invoke always goes to HomeHeader.showHeader.
     */
    public ActionLambda(c0.p_2 modifierCompanion, AnalyticsLogger analyticsLogger, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.caseIndex = 2;
        this.callbacks = modifierCompanion;
        this.state = analyticsLogger;
        this.onClick = function0;
        this.onDismiss = function02;
        this.onConfirm = function03;
        this.flags = i;
    }

    public ActionLambda(AnalyticsLogger analyticsLogger, c0.p_2 modifierCompanion, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.caseIndex = i2;
        this.state = analyticsLogger;
        this.callbacks = modifierCompanion;
        this.onClick = function0;
        this.onDismiss = function02;
        this.onConfirm = function03;
        this.flags = i;
    }

    /**
     * obj2 is never read; the flags come only from the field.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The holder Y.c_2 hands in the stand-in composer; the permissions screen takes Compose's own.
        Object composer = obj;
        switch (this.caseIndex) {
            case 0:
                ViewModelFactoryHelper.Render(Q.y_2.C(this.flags | 1), this.onClick, this.onDismiss, this.onConfirm, (Q.m_2) composer, (c0.p_2) this.callbacks, this.state);
                return Unit.INSTANCE;
            case 1:
                ProfileRenderer.render(Q.y_2.C(this.flags | 1), this.onClick, this.onDismiss, this.onConfirm, (Q.m_2) composer, (c0.p_2) this.callbacks, this.state);
                return Unit.INSTANCE;
            case 2:
                HomeHeader.showHeader(Q.y_2.C(this.flags | 1), this.onClick, this.onDismiss, this.onConfirm, (Q.m_2) composer, (c0.p_2) this.callbacks, this.state);
                return Unit.INSTANCE;
            case 3:
                n_2.f(Q.y_2.C(this.flags | 1), this.onClick, this.onDismiss, this.onConfirm, (Q.m_2) composer, (c0.p_2) this.callbacks, this.state);
                return Unit.INSTANCE;
            case 4:
                DashboardContent.renderSection(Q.y_2.C(this.flags | 1), this.onClick, this.onDismiss, this.onConfirm, (Q.m_2) composer, (c0.p_2) this.callbacks, this.state);
                return Unit.INSTANCE;
            case 5:
                ColorFunctions.renderContent(Q.y_2.C(this.flags | 1), this.onClick, this.onDismiss, this.onConfirm, (Q.m_2) composer, (c0.p_2) this.callbacks, this.state);
                return Unit.INSTANCE;
            // Catches 6 and any unknown index; a c0.p_2 in callbacks throws ClassCastException
            // here. The permissions dialog is CursorUtil's PermissionsScreen, the primer of the
            // model held.
            default:
                // Here the composer follows the callbacks and a false argument, and the flags go
                // last, whereas cases 0 to 5 pass the flags first.
                CursorUtil.INSTANCE.PermissionsScreen(this.state, (PermissionsUIModel) this.callbacks, this.onClick, this.onDismiss, this.onConfirm, false, (Composer) composer, Q.y_2.C(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
