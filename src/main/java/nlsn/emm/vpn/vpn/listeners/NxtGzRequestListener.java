package nlsn.emm.vpn.vpn.listeners;

import nlsn.emm.vpn.model.ResponseBase;

/**
 * Progress of one log upload, as the app hears it.
 */
public interface NxtGzRequestListener {
    void onRequestStarted(int code, int retryCount);

    void onRequestCompleted(ResponseBase response, int code, int retryCount);

    void onRequestError(Exception e, int code, int retryCount);

    void onRetriesExpired(String message, int code);

    void noRecordFound();
}
