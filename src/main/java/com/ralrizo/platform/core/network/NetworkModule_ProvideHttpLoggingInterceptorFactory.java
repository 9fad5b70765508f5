/*
 * Supplies the HttpLoggingInterceptor from NetworkModule.INSTANCE.provideHttpLoggingInterceptor,
 * with no dependencies. create returns one shared factory from InstanceHolder, whose INSTANCE the
 * JVM builds once when the holder class is first initialized.
 */
package com.ralrizo.platform.core.network;

import okhttp3.logging.HttpLoggingInterceptor;

import Z5.c_2;

public final class NetworkModule_ProvideHttpLoggingInterceptorFactory implements c_2 {

    public static final class InstanceHolder {
        private static final NetworkModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new NetworkModule_ProvideHttpLoggingInterceptorFactory();

        private InstanceHolder() {
        }

        public static NetworkModule_ProvideHttpLoggingInterceptorFactory getInstance() {
            return INSTANCE;
        }
    }

    public static NetworkModule_ProvideHttpLoggingInterceptorFactory create() {
        return InstanceHolder.getInstance();
    }

    public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor provideHttpLoggingInterceptor = NetworkModule.INSTANCE.provideHttpLoggingInterceptor();
        // The interceptor passes through s0.c_2.u before it is returned.
        s0.c_2.u(provideHttpLoggingInterceptor);
        return provideHttpLoggingInterceptor;
    }

    /**
     * get keeps nothing between calls, so every call reaches the module method again.
     */
    @Override
    public HttpLoggingInterceptor get() {
        return provideHttpLoggingInterceptor();
    }
}
