package nielsen.confluence.nlsdk.listeners;

import nielsen.confluence.nlsdk.model.ResponseBase;

/**
 * Told how one gz file upload ended.
 */
public interface NlsGzRequestListener {
    void onRequestCompleted(ResponseBase response, int code, int retryCount);

    void onRequestError(Exception e, int code, int retryCount);
}
