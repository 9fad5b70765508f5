/*
 * Provider whose every get() builds a new MainThreadGuard; AppComponent wraps it in DoubleCheck so
 * that only one is kept.
 */
package app.home;

import app.lifecycle.MainThreadGuard;

public final class ViewModelFactory implements javax.inject.Provider {
    @Override
    public final Object get() {
        return new MainThreadGuard();
    }
}
