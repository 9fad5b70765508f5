package com.google.firebase.perf.network;

/** Stand-in for Firebase Performance's OkHttp wrapper: enqueue hands the call to OkHttp as it is (no traces). */
public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(okhttp3.Call call, okhttp3.Callback callback) {
        call.enqueue(callback);
    }
}
