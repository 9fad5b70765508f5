package app.dispatch;

import M6.a_2;

import com.torvetia.dms.HomeActivity;

import y6.B_2;

/**
 * Zero-argument callback wrapping delegate. Only kinds 2 and 3 behave differently from the rest.
 */
public final class ThunkInvoker implements a_2 {
    public final int kind;
    public final a_2 delegate;

    /**
     * kind is stored unchecked. Negatives and values above 28 reach the default and run the
     * delegate like kinds 0, 1 and 4 to 28.
     */
    public ThunkInvoker(a_2 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    // Kinds 2 and 3 hand the delegate to HomeActivity; every other kind runs it and returns Unit.
    @Override
    public final Object invoke() {
        // Cases 0, 1 and 4 to 28 all match the default. Any new special kind must use a value no
        // existing caller passes, or that caller's behaviour changes.
        switch (this.kind) {
            case 0:
                this.delegate.invoke();
                return B_2.a;
            case 1:
                this.delegate.invoke();
                return B_2.a;
            case 2:
                // The delegate is not run here. It is passed to HomeActivity, whose return value
                // is passed back unchanged.
                return HomeActivity.onActionClick(this.delegate);
            case 3:
                return HomeActivity.onSecondaryActionClick(this.delegate);
            case 4:
                this.delegate.invoke();
                return B_2.a;
            case 5:
                this.delegate.invoke();
                return B_2.a;
            case 6:
                this.delegate.invoke();
                return B_2.a;
            case 7:
                this.delegate.invoke();
                return B_2.a;
            case 8:
                this.delegate.invoke();
                return B_2.a;
            case 9:
                this.delegate.invoke();
                return B_2.a;
            case 10:
                this.delegate.invoke();
                return B_2.a;
            case 11:
                this.delegate.invoke();
                return B_2.a;
            case 12:
                this.delegate.invoke();
                return B_2.a;
            case 13:
                this.delegate.invoke();
                return B_2.a;
            case 14:
                this.delegate.invoke();
                return B_2.a;
            case 15:
                this.delegate.invoke();
                return B_2.a;
            case 16:
                this.delegate.invoke();
                return B_2.a;
            case 17:
                this.delegate.invoke();
                return B_2.a;
            case 18:
                this.delegate.invoke();
                return B_2.a;
            case 19:
                this.delegate.invoke();
                return B_2.a;
            case 20:
                this.delegate.invoke();
                return B_2.a;
            case 21:
                this.delegate.invoke();
                return B_2.a;
            case 22:
                this.delegate.invoke();
                return B_2.a;
            case 23:
                this.delegate.invoke();
                return B_2.a;
            case 24:
                this.delegate.invoke();
                return B_2.a;
            case 25:
                this.delegate.invoke();
                return B_2.a;
            case 26:
                this.delegate.invoke();
                return B_2.a;
            case 27:
                this.delegate.invoke();
                return B_2.a;
            case 28:
                this.delegate.invoke();
                return B_2.a;
            default:
                this.delegate.invoke();
                return B_2.a;
        }
    }
}
