/*
 * Supplies the composable content of the account details activity, with two variants chosen by
 * kind. The default kind builds a kind-0 instance, passes it through Y.i.d and renders the result
 * inside ContentBox.renderContent, so kind 0 runs as the inner body. Kind 0 builds two
 * AccountDetailsAction callbacks for the activity, with kinds 0 and 1, and hands them to
 * AccountDetailsScreen.render. Each callback is stored with j0 and is read back from N() on later
 * runs.
 */
package app.settings.ui;

import Q.X_2;
import Q.l_2;
import Q.m_2;
import Q.r_2;

import app.profile.AccountDetailsScreen;
import app.ui.compose.ContentBox;

import M6.a_2;
import M6.n_2;

import com.ralrizo.settings.profile.ui.AccountDetailsActivity;

import y6.B_2;

public final class AccountDetailsContent implements n_2 {
    public final int kind;
    public final AccountDetailsActivity activity;

    public AccountDetailsContent(AccountDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override 
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                m_2 currentComposer = (m_2) composer;
                // Work is skipped only when the low two bits of changed equal 2 and C() on the
                // composer returns true; in that case T() is called instead of rendering. For
                // example, changed = 6 has low bits 2, so it may skip; changed = 1 always renders.
                if ((((Number) changed).intValue() & 3) != 2 || !((r_2) currentComposer).C()) {
                    r_2 composerImpl = (r_2) currentComposer;
                    composerImpl.Y(-245806220);
                    AccountDetailsActivity accountDetailsActivity = this.activity;
                    boolean firstChanged = composerImpl.h(accountDetailsActivity);
                    Object firstCached = composerImpl.N();
                    X_2 empty = l_2.a;
                    // A new action is built only when h reports that the activity changed or N()
                    // returned the l_2.a marker. Otherwise the stored instance is reused, so the
                    // screen gets the same callback object on each run.
                    if (firstChanged || firstCached == empty) {
                        firstCached = new AccountDetailsAction(accountDetailsActivity, 0);
                        composerImpl.j0(firstCached);
                    }
                    a_2 firstAction = (a_2) firstCached;
                    // Each Y call with its fixed integer is closed by r(false) after the value is
                    // read. The second pair repeats the same reuse check for the kind-1 action.
                    composerImpl.r(false);
                    composerImpl.Y(-245803584);
                    boolean secondChanged = composerImpl.h(accountDetailsActivity);
                    Object secondCached = composerImpl.N();
                    if (secondChanged || secondCached == empty) {
                        secondCached = new AccountDetailsAction(accountDetailsActivity, 1);
                        composerImpl.j0(secondCached);
                    }
                    a_2 secondAction = (a_2) secondCached;
                    composerImpl.r(false);
                    AccountDetailsScreen.render(firstAction, secondAction, null, composerImpl, 0);
                } else {
                    ((r_2) currentComposer).T();
                }
                return B_2.a;
            }
            default: {
                m_2 currentComposer = (m_2) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((r_2) currentComposer).C()) {
                    // A kind-0 instance with the same activity goes through Y.i.d with a fixed
                    // integer before it is passed to ContentBox.renderContent with 6 as the last
                    // argument.
                    ContentBox.renderContent(Y.i.d(-582055669, new AccountDetailsContent(this.activity, 0), currentComposer), currentComposer, 6);
                } else {
                    ((r_2) currentComposer).T();
                }
                return B_2.a;
            }
        }
    }
}
