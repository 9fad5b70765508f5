/*
 * Builds Retrofit service proxies whose HTTP calls carry device and app identification headers.
 * The public entry point reads the stored package name, rebuilds the static Retrofit builder with
 * the given base URL and a String converter, then hands off to the second overload. That overload
 * replaces the interceptor on a shared static OkHttpClient builder, builds a client and a Retrofit
 * instance, and creates the service. The second overload depends on the builder having been set
 * first, so calling it directly before any first call fails on a null builder.
 */
package nielsen.imi.odm.webservice;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okhttp3.internal.http.RealInterceptorChain;

import android.content.Context;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import nielsen.imi.odm.utils.MeterPreferences;
import nielsen.imi.odm.utils.ODMUtils;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ServiceGenerator {

    /**
     * Shared across calls and reassigned by every createService(Context, Class, String) call, so
     * the latest base URL applies to the next service created.
     */
    private static Retrofit.Builder builder = null;

    private static final OkHttpClient.Builder httpClient = new OkHttpClient.Builder();


    public static <S> S createService(Context context, Class<S> serviceClass, String url) {
        String packagename = MeterPreferences.getStringPrefrence(context, "PACKAGE_NAME");

        builder = new Retrofit.Builder()
                .baseUrl(url).addConverterFactory(new ToStringConverterFactory());

        return createService(serviceClass, context, null, packagename);
    }


    public static <S> S createService(
            Class<S> serviceClass, Context context, String authToken, String packagename) {

        // Clearing first keeps exactly one header interceptor on the shared builder; without it
        // each call would add another one.
        httpClient.interceptors().clear();
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                RealInterceptorChain logginginterceptor = (RealInterceptorChain) chain;
                Request original = logginginterceptor.request();
                // The ids are read when each request is sent, not when the service is created, so
                // requests carry the values stored at that moment.
                String regid = MeterPreferences.getRegId(context);
                String deviceregid = MeterPreferences.getDeviceRegId(context);

                // Request customization: add request headers
                Request.Builder requestBuilder = original.newBuilder()
                        .header("Accept", "application/json")
                        .header("Content-Encoding", "gzip")
                        .header("app_version", ODMUtils.getAppVersionName(context))
                        .header("odm_version", ODMUtils.getSdkVersionName())
                        .header("user-agent", System.getProperty("http.agent") + " " + regid)
                        .header("reg_id", regid)
                        .header("device_reg_id", deviceregid)
                        .header("app_name", packagename + ".2")
                        .method(original.method(), original.body());

                // The rebuilt request keeps the original method and body; only the headers above
                // are added or replaced.
                Request request = requestBuilder.build();
                return logginginterceptor.proceed(request);
            }
        });

        OkHttpClient client = new OkHttpClient(httpClient);
        Retrofit retrofit = builder.client(client).build();

        return retrofit.create(serviceClass);
    }

    public static class ToStringConverterFactory extends Converter.Factory {
        private final MediaType MEDIA_TYPE = MediaType.parse("text/plain");

        // Reads the response body as a plain String when the declared type is String
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                                Annotation[] annotations, Retrofit retrofit) {
            // Only String return types are handled here; the converter reads the whole body into
            // memory.
            if (String.class.equals(type)) {
                return new Converter<ResponseBody, String>() {
                    @Override
                    public String convert(ResponseBody value) throws IOException {
                        return value.string();
                    }


                };
            }
            // Returning null tells Retrofit this factory cannot convert the type, so it tries the
            // next registered factory.
            return null;
        }

    }

}
