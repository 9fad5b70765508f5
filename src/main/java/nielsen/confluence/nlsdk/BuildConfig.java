package nielsen.confluence.nlsdk;

public final class BuildConfig {
    public static final String BASE_URL = "http://dev-upload.example/";
    public static final String BUILD_TYPE = "release";
    public static final boolean CLOG = false;
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "IN";
    public static final String LIBRARY_PACKAGE_NAME = "nielsen.confluence.nlsdk";
    public static final String MRKT = "IN";
    public static final String PROD_URL = "https://metering.example/";
    public static final String PROD_URL_HOST = "metering.example/";
    public static final String PROD_URL_SCHEME = "https";
    public static final String UAT_URL = "https://staging.example/";
    public static final String VERSION_NAME = "lsdk3.7.6";
}
