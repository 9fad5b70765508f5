/*
 * Gives implementing types the single SharedHolder instance as a constant.
 */
package app.registry;

public interface SharedAccess {
    SharedHolder shared = SharedHolder.INSTANCE;
}
