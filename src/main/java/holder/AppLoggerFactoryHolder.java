package holder;

import com.ralrizo.applogger.AppLoggerModule_ProvideAppLoggerFactory;

/**
 * Holds the one stateless factory instance that AppLoggerModule_ProvideAppLoggerFactory.create()
 * hands out.
 */
public final class AppLoggerFactoryHolder {
    public static final AppLoggerModule_ProvideAppLoggerFactory INSTANCE = new AppLoggerModule_ProvideAppLoggerFactory();

    private AppLoggerFactoryHolder() {
    }
}
