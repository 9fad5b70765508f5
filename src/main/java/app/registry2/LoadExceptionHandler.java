/*
 * Supplies a coroutine exception handler tied to one ComponentLoader, registered under
 * CoroutineExceptionHandler.Key so that a context lookup by that key finds it.
 */
package app.registry2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LoadExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final ComponentLoader loader;

    public LoadExceptionHandler(ComponentLoader loader) {
        super(CoroutineExceptionHandler.Key);
        this.loader = loader;
    }

    /**
     * Both arguments are ignored, and the body throws only if loader is null, where getClass
     * raises NullPointerException.
     */
    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        // The exception is swallowed; nothing is logged or rethrown.
        this.loader.getClass();
    }
}
