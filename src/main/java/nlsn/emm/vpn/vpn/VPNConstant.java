package nlsn.emm.vpn.vpn;

/**
 * Preference keys and values shared by the VPN SDK and the app.
 */
public class VPNConstant {
    public static final String MRKT = "mrkt";
    public static final String COUNTRY_CODE = "country_code";

    /** Action of the repeating alarm that posts the pending logs. */
    public static final String ACTION_POSTING = "nlsn.emm.vpn.ACTION_POSTING";
    public static final int POSTING_REQUEST_CODE = 1001;
    public static final int POSTING_INTERVAL_MINUTES = 15;
}
