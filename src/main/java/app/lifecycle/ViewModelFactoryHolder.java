/*
 * Public empty interface extending the package-private FactoryMarker.
 */
package app.lifecycle;

public interface ViewModelFactoryHolder extends FactoryMarker {
}
