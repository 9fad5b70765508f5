package meter.vpn;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final boolean CLOG = false;

  public static final String DOMAIN_HOST = "panel-host.example/";

  public static final String DOMAIN_SCHEME = "https";

  public static final String DOMAIN_URL = "https://panel-host.example/";

  public static final String VPN_UPLOAD_URL = "meterapi/mobilev2/vpn";

  public static final String LIBRARY_PACKAGE_NAME = "nlsn.emm.vpn";

  public static final String BUILD_TYPE = "release";

}
