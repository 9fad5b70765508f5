/*
 * Keeps one shared instance and a public, mutable static ComponentLoader field that starts null.
 */
package app.registry2;

public final class ComponentHolder {

    public static final ComponentHolder INSTANCE = new ComponentHolder();

    public static ComponentLoader cachedValue;
}
