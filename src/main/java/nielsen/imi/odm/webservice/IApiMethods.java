/*
 * Retrofit service with one POST to /meterapi/odm that asks for JSON and returns the response as a
 * String.
 */
package nielsen.imi.odm.webservice;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IApiMethods {

    @Headers("Accept: application/json")
    @POST("/meterapi/odm")
    Call<String> postDMAServlet(@Body RequestBody body);

}
