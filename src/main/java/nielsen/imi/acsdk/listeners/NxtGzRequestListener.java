package nielsen.imi.acsdk.listeners;

import nielsen.imi.acsdk.model.ResponseBase;

/**
 * Progress of one ACS log upload and of a collection, as the app hears it (app.ui.permissions.SdkSyncHelper).
 */
public interface NxtGzRequestListener {
    void onRequestStarted(int code, int retryCount);

    void onRequestCompleted(ResponseBase response, int code, int retryCount);

    void onRequestError(Exception e, int code, int retryCount);

    void onRetriesExpired(String message, int code);

    void noRecordFound();

    void noDataFound();

    void onCollectionStarts();

    void onCollectionEnds();
}
