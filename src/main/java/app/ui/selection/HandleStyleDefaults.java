/*
 * Exposes a handle-style local whose default comes from DefaultFactories.handleStyleFactory.
 */
package app.ui.selection;

import composition.LocalProvider;

public abstract class HandleStyleDefaults {
    public static final LocalProvider handleStyle = new LocalProvider(DefaultFactories.handleStyleFactory);
}
