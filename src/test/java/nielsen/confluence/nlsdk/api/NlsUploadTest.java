package nielsen.confluence.nlsdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import nielsen.confluence.nlsdk.listeners.NlsGzRequestListener;
import nielsen.confluence.nlsdk.model.ResponseBase;
import nielsen.confluence.nlsdk.model.ResponsePackages;
import nielsen.confluence.nlsdk.utility.NlsPreferences;
import nielsen.imi.odm.MeterTestSupport;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NlsUploadTest {

    private final int[] code = {-1};

    private int upload(String url, File file) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        new RetrofitServices().postNxtGz(url, file.getPath(), 2, new NlsGzRequestListener() {
            public void onRequestCompleted(ResponseBase response, int c, int retryCount) {
                code[0] = c;
                done.countDown();
            }

            public void onRequestError(Exception e, int c, int retryCount) {
                code[0] = c;
                done.countDown();
            }
        }, RuntimeEnvironment.getApplication());
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return code[0];
    }

    private File gzFile() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "lsdkz");
        folder.mkdirs();
        File file = new File(folder, "nls_1.gz");
        Files.write(file.toPath(), new byte[]{31, -117, 8, 0});
        return file;
    }

    @Test
    public void gzUploadPostsTheFileAndDeletesItOn200() throws Exception {
        NlsPreferences.setString(RuntimeEnvironment.getApplication(), "reg_id", "reg-9");
        NlsPreferences.setString(RuntimeEnvironment.getApplication(), "appPackageName", "com.torvetia.dms");
        File file = gzFile();
        try (MeterTestSupport.Server server = new MeterTestSupport.Server(200)) {
            assertEquals(200, upload(server.url(), file));
            String request = server.requests.get(0);
            assertTrue(request, request.startsWith("POST /meterapi/nls reg_id=reg-9 "));
        }
        assertFalse(file.exists());
    }

    @Test
    public void failedGzUploadKeepsTheFile() throws Exception {
        File file = gzFile();
        try (MeterTestSupport.Server server = new MeterTestSupport.Server(500)) {
            assertEquals(500, upload(server.url(), file));
        }
        assertTrue(file.exists());
        assertEquals(0, upload("http://127.0.0.1:9/", file));
    }

    @Test
    public void packageListIsAskedWithTheFormFields() throws Exception {
        backend.BackendServer server = backend.BackendServer.start(0);
        try {
            Response<ResponsePackages> response = ServiceGenerator.createService(IApi.class, server.url() + "/", "reg-9", "com.torvetia.dms")
                    .getPackages("reg-9", "fcm-1", "agent", "prod", "1.0", "1", "lsdk3.7.6", "com.torvetia.dms").execute();
            assertTrue(response.body().isSuccess());
            backend.BackendServer.Call call = server.calls().get(0);
            assertEquals("/api/getpackages", call.path);
            assertEquals("reg_id=reg-9&fcm_id=fcm-1&user_agent=agent&environment=prod&app_version=1.0&version_code=1&sdk_version=lsdk3.7.6&package_name=com.torvetia.dms", call.body);
            assertEquals("com.torvetia.dms", call.header("app_name"));
        } finally {
            server.stop();
        }
    }
}
