/*
 * Child component holding its parent AppComponent2, a reference to itself, and a provider built
 * from a ViewModelFactory.
 */
package app.home;

public final class AppComponent extends NavigationTarget {
    public final AppComponent2 parentComponent;
    public final AppComponent self = this;
    public final javax.inject.Provider provider;

    public AppComponent(AppComponent2 parentComponent) {
        this.parentComponent = parentComponent;
        // DoubleCheck.provider caches the first value, so each get() after the first returns the
        // same MainThreadGuard.
        this.provider = dagger.internal.DoubleCheck.provider(new ViewModelFactory());
    }
}
