/*
 * Carries an IOException through code that throws only unchecked exceptions; cause stays fixed,
 * while pendingCause starts equal and can be replaced.
 */
package app.net;

import java.io.IOException;

public final class WrappedIOException
extends RuntimeException {

    public final IOException cause;
    public IOException pendingCause;

    public WrappedIOException(IOException iOException) {
        super((Throwable)iOException);
        this.cause = iOException;
        this.pendingCause = iOException;
    }
}
