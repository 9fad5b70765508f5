/*
 * Declares an empty interface; implementing it adds no methods or state.
 */
package app.dashboard.ui;

public interface Marker {
}
