/*
 * Thread uncaught-exception handler whose behaviour is fixed by the mode given at construction:
 * mode 0 does nothing, and any other mode forwards the thread and throwable to
 * UncaughtExceptionService.handleUncaught.
 */
package app.crash;

import nlsn.emm.vpn.service.UncaughtExceptionService;

public final class UncaughtExceptionDelegate
        implements Thread.UncaughtExceptionHandler {

    public final int mode;

    public UncaughtExceptionDelegate(int mode) {
        this.mode = mode;
    }

    private final void reportException(Thread thread, Throwable throwable) {
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        switch (this.mode) {
            case 0:
                break;
            default:
                UncaughtExceptionService.handleUncaught(thread, throwable);
                break;
        }
    }
}
