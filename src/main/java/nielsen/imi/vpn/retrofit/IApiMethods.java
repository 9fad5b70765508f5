/*
 * Retrofit service with one POST to /meterapi/vpn that uploads a body and returns the raw
 * response.
 */
package nielsen.imi.vpn.retrofit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IApiMethods {
    @POST("/meterapi/vpn")
    Call<ResponseBody> postVpnGzFile(@Body RequestBody body);
}
