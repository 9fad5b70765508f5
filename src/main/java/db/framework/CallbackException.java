/*
 * Runtime exception that stores an int callbackName together with the throwable it wraps, and
 * getCause returns that stored cause. c_2.m is called with callbackName and the label
 * "callbackName" before either field is assigned.
 */
package db.framework;

import j2.c_2;

public final class CallbackException extends RuntimeException {
    public final int callbackName;
    public final Throwable cause;

    public CallbackException(int callbackName, Throwable cause) {
        super(cause);
        c_2.m(callbackName, "callbackName");
        this.callbackName = callbackName;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
