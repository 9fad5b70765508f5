/*
 * Retrofit service interface for two POST endpoints: a form-encoded package lookup typed as
 * ResponsePackages, and an upload of an arbitrary request body whose reply stays untyped.
 */
package nielsen.confluence.nlsdk.api;

import retrofit2.http.Body;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.POST;
import retrofit2.http.Headers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import nielsen.confluence.nlsdk.model.ResponsePackages;

import retrofit2.Call;

public interface IApi {
    @FormUrlEncoded
    @POST("api/getpackages")
    Call<ResponsePackages> getPackages(
            @Field("reg_id") String regId,
            @Field("fcm_id") String fcmId,
            @Field("user_agent") String userAgent,
            @Field("environment") String environment,
            @Field("app_version") String appVersion,
            @Field("version_code") String versionCode,
            @Field("sdk_version") String sdkVersion,
            @Field("package_name") String packageName);

    /**
     * RetrofitServices.postNxtGz passes a whole file as the body.
     */
    @Headers({"Accept: application/json"})
    @POST("meterapi/nls")
    Call<ResponseBody> postNxtGzFile(@Body RequestBody body);
}
