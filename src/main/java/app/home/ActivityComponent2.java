/*
 * Holds the parent AppComponent2 and implements factory entry-point and generated-component
 * interfaces, adding no behavior.
 */
package app.home;

public final class ActivityComponent2 implements factories.FactoriesEntryPoint,
        wrappers.FactoriesEntryPointWrapper,
        dagger.hilt.internal.GeneratedComponent {
    public final AppComponent2 parentComponent;

    public ActivityComponent2(AppComponent2 parent) {
        parentComponent = parent;
    }
}
