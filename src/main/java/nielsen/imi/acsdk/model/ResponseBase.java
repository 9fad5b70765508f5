package nielsen.imi.acsdk.model;

/**
 * The outcome of one gz file upload: HTTP status, message and the file name the server confirmed.
 * The same holder as the VPN uploader's, under this SDK's own type.
 */
public class ResponseBase extends nlsn.emm.vpn.model.ResponseBase {
}
