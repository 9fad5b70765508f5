/*
 * Uploads one file to an endpoint and reports the outcome to an NlsGzRequestListener. postNxtGz
 * reads the app package name from preferences, gets a single-use client from
 * ServiceGenerator.createServiceForSingleFile and enqueues the upload, so it returns before the
 * request finishes. On a 200 reply it deletes the local file named by the response's filename
 * header, after isInsideFolder confirms that name resolves inside the lsdkz folder. The retry
 * count is only handed back to the listener.
 */
package nielsen.confluence.nlsdk.api;

import android.content.Context;
import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.IOException;

import logging.BuilderUtils;

import nielsen.confluence.nlsdk.listeners.NlsGzRequestListener;
import nielsen.confluence.nlsdk.model.ResponseBase;
import nielsen.confluence.nlsdk.utility.NlsPreferences;
import nielsen.confluence.nlsdk.utility.NlsUtil;

import retrofit2.Call;
import retrofit2.Callback;

public class RetrofitServices {
    private static final String API = "api/";
    private static final String PACKAGE_FILTER_DOMAIN = "https://metering.example/";
    private static final String PACKAGE_FILTER_DOMAIN_ID = "https://regional.example/api/";
    private static final String TAG = "RetroFitService";

    public void postNxtGz(String baseUrl, final String filePath, final int retryCount, final NlsGzRequestListener nlsGzRequestListener, final Context context) {
        String appPackageName;
        // A failed preference read leaves an empty package name so the upload still proceeds.
        try {
            appPackageName = NlsPreferences.getString(context, "appPackageName", "");
        } catch (Exception e) {
            Log.e("ServiceGen", "appPackageName: " + e.toString());
            appPackageName = "";
        }
        try {
            final File file = new File(filePath);
            NlsUtil.logD(TAG, "Request Started_" + filePath);
            // Start time for the duration log in onResponse, where integer division by 1000 turns
            // 2500 ms into 2.
            final long currentTimeMillis = System.currentTimeMillis();
            ((IApi) ServiceGenerator.createServiceForSingleFile(IApi.class, file.getName(), baseUrl, context, appPackageName)).postNxtGzFile(RequestBody.create(file, MediaType.parse("application/octet-stream"))).enqueue(new Callback<ResponseBody>() {

                // Failures such as network errors arrive here without an HTTP status, so the
                // listener gets code 0 and a new Exception carrying only the throwable's message.
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    NlsUtil.logD(RetrofitServices.TAG, "Request Finished " + call);
                    NlsGzRequestListener listener = nlsGzRequestListener;
                    if (listener != null) {
                        listener.onRequestError(new Exception(throwable.getMessage()), 0, retryCount);
                    }
                }

                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    NlsUtil.logD(RetrofitServices.TAG, file.getName() + " taking time in sec : " + ((System.currentTimeMillis() - currentTimeMillis) / 1000));
                    Response rawResponse = response.raw();
                    NlsUtil.logD(RetrofitServices.TAG, "Request Finished " + rawResponse.toString());
                    String name = file.getName();
                    try {
                        // The file deleted below is the one this header names, not necessarily the
                        // uploaded one; OkHttp returns null when the header is absent.
                        name = rawResponse.header("filename");
                    } catch (Exception e) {
                        BuilderUtils.logException(e, new StringBuilder("headers exce: "), RetrofitServices.TAG);
                    }
                    NlsUtil.logE(RetrofitServices.TAG, "filename:" + name);
                    ResponseBase baseResponse = new ResponseBase();
                    baseResponse.setStatus(rawResponse.toString());
                    baseResponse.setResponseCode(rawResponse.code());
                    baseResponse.setResponseMessage(rawResponse.message());
                    String folderPath = NlsUtil.getRootPath(context).toString() + "/lsdkz/";
                    String path = folderPath + name;
                    baseResponse.setFilePath(name);
                    NlsUtil.logD(RetrofitServices.TAG, "Response Finished " + baseResponse.toString());
                    // Non-200 replies keep the file, and a name such as ../x fails the folder
                    // check.
                    if (baseResponse.getResponseCode() == 200 && RetrofitServices.isInsideFolder(new File(folderPath), new File(path))) {
                        NlsUtil.logE(RetrofitServices.TAG, "deleteFile");
                        NlsUtil.deleteFile(path);
                    }
                    // Every HTTP reply, error codes included, reaches the listener with its real
                    // status code.
                    if (nlsGzRequestListener != null) {
                        nlsGzRequestListener.onRequestCompleted(baseResponse, rawResponse.code(), retryCount);
                    }
                }
            });
        } catch (Exception e2) {
            // Exceptions thrown before the enqueue completes are reported with code 0, like
            // network failures.
            NlsGzRequestListener nlsGzRequestListener2 = nlsGzRequestListener;
            if (nlsGzRequestListener2 != null) {
                nlsGzRequestListener2.onRequestError(e2, 0, retryCount);
            }
            e2.printStackTrace();
        }
    }

    /**
     * Canonical paths resolve .. and symbolic links; the trailing separator stops a sibling such
     * as lsdkz2 from matching, and any IOException counts as outside, so nothing is deleted.
     */
    private static boolean isInsideFolder(File folder, File target) {
        try {
            String base = folder.getCanonicalPath() + File.separator;
            return target.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }
}
