package nielsen.confluence.nlsdk.api;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import converter.GsonConverter;

import http.HttpClient;
import http.HttpClientBuilder;
import http.HttpInterceptor;
import http.HttpRequest;
import http.HttpResponse;
import http.InterceptorChain;
import http.RequestBuilder;

import interception.RealChain;

import java.util.concurrent.TimeUnit;

import logging.BuilderUtils;

import nielsen.confluence.nlsdk.utility.NlsPreferences;
import nielsen.confluence.nlsdk.utility.NlsUtil;

import rest.RestBuilder;

/**
 * Every call builds a new client and replaces the shared static builder.
 */
public class ServiceGenerator {
    static String deviceIdentity = "";
    static String deviceUserIdentity = "";
    private static RestBuilder builder;
    /**
     * The system property may be unset, in which case the headers begin with "null".
     */
    static String userAgent = System.getProperty("http.agent");

    public static <S> S createService(Class<S> serviceClass, String baseUrl, final String regId, final String appPackageName) {
        HttpClientBuilder clientBuilder = new HttpClientBuilder();
        clientBuilder.addInterceptor(new HttpInterceptor() {

            @Override
            public HttpResponse intercept(InterceptorChain chain) {
                RealChain realChain = (RealChain) chain;
                HttpRequest request = realChain.request;
                RequestBuilder requestBuilder = request.newBuilder();
                requestBuilder.header("Content-Type", "application/octet-stream");
                requestBuilder.header("Content-Disposition", "application/octet-stream");
                requestBuilder.header("app_name", appPackageName);
                // The user-agent is the system agent, a space, then regId.
                requestBuilder.header("user-agent", ServiceGenerator.userAgent + " " + regId);
                // Method and body are passed on unchanged; only headers are replaced.
                requestBuilder.method(request.method, request.body);
                return realChain.proceed(requestBuilder.build());
            }
        });
        RestBuilder restBuilder = new RestBuilder();
        restBuilder.baseUrl(baseUrl);
        // Lenient Gson accepts loosely formed JSON responses.
        restBuilder.converterFactories.add(GsonConverter.create(new GsonBuilder().setLenient().create()));
        builder = restBuilder;
        clientBuilder.retryOnConnectionFailure = false;
        HttpClient httpClient = new HttpClient(clientBuilder);
        RestBuilder restBuilder2 = builder;
        restBuilder2.client = httpClient;
        return (S) restBuilder2.build().create(serviceClass);
    }

    public static <S> S createServiceForSingleFile(Class<S> serviceClass, final String fileName, String baseUrl, final Context context, final String appPackageName) {
        HttpClientBuilder clientBuilder = new HttpClientBuilder();
        clientBuilder.followRedirects = true;
        clientBuilder.followSslRedirects = true;
        clientBuilder.retryOnConnectionFailure = true;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(100L);
        clientBuilder.readTimeout(100L);
        clientBuilder.writeTimeout(100L);
        try {
            // Read once per call into static fields that the interceptor reads at request time. A
            // later call therefore changes the headers sent by services built earlier.
            deviceUserIdentity = NlsPreferences.getString(context, "reg_id", "");
            deviceIdentity = NlsPreferences.getString(context, "device_reg_id", "");
            // If the stored device id is empty, the Android id is used instead.
            if (TextUtils.isEmpty(deviceIdentity)) {
                deviceIdentity = NlsUtil.getAndroidId(context);
            }
        } catch (Exception e) {
            // On failure, the fields keep whatever was last assigned, possibly by an earlier call.
            BuilderUtils.logException(e, new StringBuilder("deviceId exception: "), "ServiceGenerator.java");
        }
        clientBuilder.addInterceptor(new HttpInterceptor() {

            @Override
            public HttpResponse intercept(InterceptorChain chain) {
                RealChain realChain = (RealChain) chain;
                HttpRequest request = realChain.request;
                RequestBuilder requestBuilder = request.newBuilder();
                requestBuilder.header("Content-Type", "application/octet-stream");
                requestBuilder.header("Content-Disposition", "application/octet-stream");
                requestBuilder.header("app_version", NlsUtil.getAppVersionName(context));
                requestBuilder.header("nls_version", NlsUtil.getLsdkVersionName());
                // Concatenating with "" turns a null into the text "null".
                requestBuilder.header("reg_id", "" + ServiceGenerator.deviceUserIdentity);
                requestBuilder.header("device_reg_id", "" + ServiceGenerator.deviceIdentity);
                requestBuilder.header("user-agent", ServiceGenerator.userAgent + " " + ServiceGenerator.deviceIdentity);
                // RetrofitServices reads a response header with this same name to decide which
                // local file to delete.
                requestBuilder.header("filename", fileName);
                // The ".2" suffix is added only on this upload path; createService sends the bare
                // name.
                requestBuilder.header("app_name", appPackageName + ".2");
                // Read on every request, defaulting to "IN".
                requestBuilder.header("mrkt", NlsPreferences.getString(context, "mrkt", "IN"));
                requestBuilder.method(request.method, request.body);
                HttpRequest builtRequest = requestBuilder.build();
                NlsUtil.logE("ServiceGen", "headrs: " + builtRequest.headers.toString());
                return realChain.proceed(builtRequest);
            }
        });
        RestBuilder restBuilder = new RestBuilder();
        restBuilder.baseUrl(baseUrl);
        restBuilder.converterFactories.add(GsonConverter.create(new GsonBuilder().setLenient().create()));
        builder = restBuilder;
        // Set last, so the client is built with connection retries off.
        clientBuilder.retryOnConnectionFailure = false;
        HttpClient httpClient = new HttpClient(clientBuilder);
        RestBuilder restBuilder2 = builder;
        restBuilder2.client = httpClient;
        return (S) restBuilder2.build().create(serviceClass);
    }
}
