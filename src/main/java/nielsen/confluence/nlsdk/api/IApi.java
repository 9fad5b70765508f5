package nielsen.confluence.nlsdk.api;

import annotations.BodyParam;
import annotations.FormEncoded;
import annotations.FormField;
import annotations.PostRequest;
import annotations.RequestHeaders;

import http.HttpBody;
import http.HttpResponseBody;

import nielsen.confluence.nlsdk.model.ResponsePackages;

import rest.RestCall;

public interface IApi {
    /**
     * Sends all eight values as form fields, posting to "api/getpackages" relative to the
     * builder's base URL.
     */
    @FormEncoded
    @PostRequest("api/getpackages")
    RestCall<ResponsePackages> getPackages(
            @FormField("reg_id") String regId,
            @FormField("fcm_id") String fcmId,
            @FormField("user_agent") String userAgent,
            @FormField("environment") String environment,
            @FormField("app_version") String appVersion,
            @FormField("version_code") String versionCode,
            @FormField("sdk_version") String sdkVersion,
            @FormField("package_name") String packageName);

    /**
     * The body is sent as given, and the reply stays a raw body with no JSON conversion.
     */
    @RequestHeaders({"Accept: application/json"})
    @PostRequest("meterapi/nls")
    RestCall<HttpResponseBody> postNxtGzFile(@BodyParam HttpBody body);
}
