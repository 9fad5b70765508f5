/*
 * Request lifecycle callbacks with no-op defaults, so an implementer overrides only the ones it
 * needs; onResult returns Unit unless overridden.
 */
package app.request;

import app.options.RequestResult;

import kotlin.Unit;

public interface RequestListener {
    default void onDispose() {
    }

    default Object onResult(RequestResult requestResult) {
        return Unit.INSTANCE;
    }

    default void start() {
    }
}
