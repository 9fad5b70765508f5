/*
 * Supplies the AppLogger from AppLoggerModule.INSTANCE. create returns the single static factory
 * kept in AppLoggerFactoryHolder, and get just calls provideAppLogger.
 */
package com.ralrizo.applogger;

import Z5.c_2;

import holder.AppLoggerFactoryHolder;

public final class AppLoggerModule_ProvideAppLoggerFactory implements c_2 {

    public static AppLoggerModule_ProvideAppLoggerFactory create() {
        return AppLoggerFactoryHolder.INSTANCE;
    }

    public static AppLogger provideAppLogger() {
        AppLogger iJobInstanceLogger = AppLoggerModule.INSTANCE.provideAppLogger();
        // The logger passes through s0.c_2.u before it is returned.
        s0.c_2.u(iJobInstanceLogger);
        return iJobInstanceLogger;
    }

    @Override
    public AppLogger get() {
        return provideAppLogger();
    }
}
