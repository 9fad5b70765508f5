/*
 * Empty marker interface; ViewModelFactory2 uses its class as the lookup key.
 */
package app.lifecycle;

interface FactoryMarker {
}
