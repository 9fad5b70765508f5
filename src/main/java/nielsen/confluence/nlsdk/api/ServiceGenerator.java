/*
 * Builds Retrofit service proxies on fresh OkHttp clients whose interceptor stamps identifying
 * headers on every request. createService tags requests with a given package name and registration
 * id; createServiceForSingleFile first loads registration ids from preferences into static fields,
 * falling back to the Android ID, then also sends app and SDK versions, market and the file name.
 * Both install a lenient Gson converter for replies.
 */
package nielsen.confluence.nlsdk.api;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.internal.http.RealInterceptorChain;

import java.io.IOException;

import java.util.concurrent.TimeUnit;

import logging.BuilderUtils;

import nielsen.confluence.nlsdk.utility.NlsPreferences;
import nielsen.confluence.nlsdk.utility.NlsUtil;

import retrofit2.Retrofit;

public class ServiceGenerator {
    /**
     * Read by the interceptor on each request rather than captured, so every client built here
     * sends the latest value stored.
     */
    static String deviceIdentity = "";
    static String deviceUserIdentity = "";
    /**
     * Overwritten by every create call and read back right after, so it holds only the most recent
     * builder.
     */
    private static Retrofit.Builder builder;
    /**
     * Platform http.agent property read once at class load; the user-agent header appends a space
     * and an id to it.
     */
    static String userAgent = System.getProperty("http.agent");

    public static <S> S createService(Class<S> serviceClass, String baseUrl, final String regId, final String appPackageName) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(new Interceptor() {

            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                RealInterceptorChain realChain = (RealInterceptorChain) chain;
                Request request = realChain.request();
                Request.Builder requestBuilder = request.newBuilder();
                // header() replaces rather than appends, so each name carries a single value.
                requestBuilder.header("Content-Type", "application/octet-stream");
                requestBuilder.header("Content-Disposition", "application/octet-stream");
                requestBuilder.header("app_name", appPackageName);
                requestBuilder.header("user-agent", ServiceGenerator.userAgent + " " + regId);
                // Keeps the original method and body so only the headers change.
                requestBuilder.method(request.method(), request.body());
                return realChain.proceed(requestBuilder.build());
            }
        });
        Retrofit.Builder restBuilder = new Retrofit.Builder();
        // Retrofit rejects a base URL it cannot parse, and one with a path must end in a slash.
        restBuilder.baseUrl(baseUrl);
        restBuilder.addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
        builder = restBuilder;
        clientBuilder.retryOnConnectionFailure(false);
        OkHttpClient httpClient = clientBuilder.build();
        Retrofit.Builder restBuilder2 = builder;
        restBuilder2.client(httpClient);
        return (S) restBuilder2.build().create(serviceClass);
    }

    public static <S> S createServiceForSingleFile(Class<S> serviceClass, final String fileName, String baseUrl, final Context context, final String appPackageName) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.followRedirects(true);
        clientBuilder.followSslRedirects(true);
        clientBuilder.retryOnConnectionFailure(true);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Connect, read and write each time out after 100 seconds.
        clientBuilder.connectTimeout(100L, timeUnit);
        clientBuilder.readTimeout(100L, timeUnit);
        clientBuilder.writeTimeout(100L, timeUnit);
        // Ids are loaded once per call, before the interceptor exists; if device_reg_id is empty
        // the Android ID is stored instead, and an exception is only logged, leaving any field not
        // yet set as it was.
        try {
            deviceUserIdentity = NlsPreferences.getString(context, "reg_id", "");
            deviceIdentity = NlsPreferences.getString(context, "device_reg_id", "");
            if (TextUtils.isEmpty(deviceIdentity)) {
                deviceIdentity = NlsUtil.getAndroidId(context);
            }
        } catch (Exception e) {
            BuilderUtils.logException(e, new StringBuilder("deviceId exception: "), "ServiceGenerator.java");
        }
        clientBuilder.addInterceptor(new Interceptor() {

            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                RealInterceptorChain realChain = (RealInterceptorChain) chain;
                Request request = realChain.request();
                Request.Builder requestBuilder = request.newBuilder();
                requestBuilder.header("Content-Type", "application/octet-stream");
                requestBuilder.header("Content-Disposition", "application/octet-stream");
                requestBuilder.header("app_version", NlsUtil.getAppVersionName(context));
                requestBuilder.header("nls_version", NlsUtil.getLsdkVersionName());
                requestBuilder.header("reg_id", "" + ServiceGenerator.deviceUserIdentity);
                requestBuilder.header("device_reg_id", "" + ServiceGenerator.deviceIdentity);
                requestBuilder.header("user-agent", ServiceGenerator.userAgent + " " + ServiceGenerator.deviceIdentity);
                requestBuilder.header("filename", fileName);
                // The package name gets a .2 suffix here, while createService sends it unchanged.
                requestBuilder.header("app_name", appPackageName + ".2");
                // The market is read from preferences on each request, defaulting to IN.
                requestBuilder.header("mrkt", NlsPreferences.getString(context, "mrkt", "IN"));
                requestBuilder.method(request.method(), request.body());
                Request builtRequest = requestBuilder.build();
                // Logs the complete header set through NlsUtil.logE before sending.
                NlsUtil.logE("ServiceGen", "headrs: " + builtRequest.headers().toString());
                return realChain.proceed(builtRequest);
            }
        });
        Retrofit.Builder restBuilder = new Retrofit.Builder();
        restBuilder.baseUrl(baseUrl);
        restBuilder.addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
        builder = restBuilder;
        clientBuilder.retryOnConnectionFailure(false);
        OkHttpClient httpClient = clientBuilder.build();
        Retrofit.Builder restBuilder2 = builder;
        restBuilder2.client(httpClient);
        return (S) restBuilder2.build().create(serviceClass);
    }
}
