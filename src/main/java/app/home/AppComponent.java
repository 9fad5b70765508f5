package app.home;

/**
 * Holds its parent component and a provider wrapped around ViewModelFactory.
 */
public final class AppComponent extends NavigationTarget {
    public final AppComponent2 parentComponent;
    public final AppComponent self = this;
    public final inject.Provider provider;

    public AppComponent(AppComponent2 parentComponent) {
        this.parentComponent = parentComponent;
        this.provider = inject.CachingProvider.of(new ViewModelFactory());
    }
}
