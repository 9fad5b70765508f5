package nlsn.emm.vpn.vpn.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.ArrayList;

import com.ralrizo.platform.core.network.BackendUrl;

import meter.vpn.BuildConfig;
import nielsen.imi.vpn.retrofit.IApiMethods;
import nlsn.emm.vpn.utils.NxtUtils;
import nlsn.emm.vpn.vpn.VPNConstant;
import nlsn.emm.vpn.vpn.retrofit.VPNPreference;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;

/**
 * Woken by the reminder alarm: posts each pending gz log of filesDir/vpnsdkz/ to the build's
 * DOMAIN_URL (or the backend the app's setting names) and deletes the files the server took.
 */
public class PostingReceiver extends BroadcastReceiver {

    private static final String TAG = "PostingReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!VPNConstant.ACTION_POSTING.equals( intent.getAction() )) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        final PendingResult pendingResult = goAsync();
        new Thread( () -> {
            try {
                postPendingLogs( appContext );
            } finally {
                pendingResult.finish();
            }
        } ).start();
    }

    static void postPendingLogs(Context context) {
        ArrayList<String[]> files = NxtUtils.getPendingVpnGzFile( context );
        if (files.isEmpty()) {
            NxtUtils.logD( TAG, "no pending log" );
            return;
        }
        String baseUrl = BackendUrl.INSTANCE.resolve( BuildConfig.DOMAIN_URL );
        for (String[] file : files) {
            try {
                IApiMethods api = createService( context, baseUrl, file[1] );
                RequestBody body = RequestBody.create( new File( file[0] ), MediaType.get( "application/octet-stream" ) );
                retrofit2.Response<okhttp3.ResponseBody> response =
                        api.postVpnGzFile( body ).execute();
                if (response.body() != null) {
                    response.body().close();
                }
                if (response.code() == 200) {
                    NxtUtils.deleteFile( file[0] );
                }
            } catch (Exception e) {
                NxtUtils.logE( TAG, "posting " + file[1] + " failed: " + e );
            }
        }
    }

    /**
     * The headers tell the server whose log it is and under which name.
     */
    private static IApiMethods createService(Context context, String baseUrl, String filename) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor( chain -> chain.proceed( chain.request().newBuilder()
                        .header( "reg_id", VPNPreference.getRegId( context ) )
                        .header( "device_reg_id", VPNPreference.getDeviceRegId( context ) )
                        .header( "mrkt", VPNPreference.getString( context, VPNConstant.MRKT, "" ) )
                        .header( "filename", filename )
                        .build() ) )
                .build();
        return new Retrofit.Builder().baseUrl( baseUrl ).client( client ).build().create( IApiMethods.class );
    }
}
