/*
 * Supplies the Gson from NetworkModule.INSTANCE.provideGson. The factory itself is one shared
 * object held in InstanceHolder, created when that class is first initialized, which happens on
 * first use, such as the first create.
 */
package com.ralrizo.platform.core.network;

import Z5.c_2;

import com.google.gson.Gson;

public final class NetworkModule_ProvideGsonFactory implements c_2 {

    public static final class InstanceHolder {
        private static final NetworkModule_ProvideGsonFactory INSTANCE = new NetworkModule_ProvideGsonFactory();

        private InstanceHolder() {
        }

        public static NetworkModule_ProvideGsonFactory getInstance() {
            return INSTANCE;
        }
    }

    public static NetworkModule_ProvideGsonFactory create() {
        return InstanceHolder.getInstance();
    }

    public static Gson provideGson() {
        Gson provideGson = NetworkModule.INSTANCE.provideGson();
        s0.c_2.u(provideGson);
        return provideGson;
    }

    /**
     * get adds no caching, so each call goes to NetworkModule.INSTANCE.provideGson.
     */
    @Override
    public Gson get() {
        return provideGson();
    }
}
