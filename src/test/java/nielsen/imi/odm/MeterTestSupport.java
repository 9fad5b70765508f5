package nielsen.imi.odm;

import android.content.Context;
import android.database.Cursor;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import nielsen.imi.odm.database.DBAdapter;
import nielsen.imi.odm.utils.UserProfileConfig;

/**
 * Test helpers: a fresh meter per test (the meter keeps process-wide singletons), a registered
 * meter, rows read back and a loopback server that keeps the bodies it is sent.
 */
public final class MeterTestSupport {

    public static void resetMeter() throws Exception {
        clear("nielsen.imi.odm.database.DBAdapter", "dbAdapter");
        clear("nielsen.imi.odm.utils.ODMPermissionUtils", "mObject");
        clear("nielsen.imi.odm.dualsim.SIMUtil", "database");
        clear("nielsen.imi.odm.Informate", "connectivityReceiver");
        Object sim = Class.forName("nielsen.imi.odm.dualsim.SIMUtil").getField("mInstance").get(null);
        for (String name : new String[]{"telephonyManager", "subscriptionManager"}) {
            Field f = sim.getClass().getDeclaredField(name);
            f.setAccessible(true);
            f.set(sim, null);
        }
    }

    private static void clear(String cls, String field) throws Exception {
        Field f = Class.forName(cls).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    public static void register(Context context, String postingUrl) {
        new UserProfileConfig(context, postingUrl, "device-1", "reg-1").setRegistration(true);
    }

    /** Each row of a table as "col=value" pairs joined by commas, oldest first. */
    public static List<String> rows(Context context, String table) {
        List<String> out = new ArrayList<>();
        try (Cursor c = DBAdapter.getDBAdapter(context).getRows(table, Long.MAX_VALUE)) {
            while (c.moveToNext()) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    sb.append(i == 0 ? "" : ",").append(c.getColumnName(i)).append('=').append(c.getString(i));
                }
                out.add(sb.toString());
            }
        }
        return out;
    }

    /** A loopback HTTP server answering 200 "OK" and keeping each request's path, headers and body. */
    public static final class Server implements AutoCloseable {
        public final List<String> requests = new ArrayList<>();
        private final HttpServer server;

        public Server(int status) throws Exception {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                byte[] body = read(exchange.getRequestBody());
                if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                    body = read(new GZIPInputStream(new java.io.ByteArrayInputStream(body)));
                }
                synchronized (requests) {
                    requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                            + "reg_id=" + exchange.getRequestHeaders().getFirst("reg_id")
                            + " device_reg_id=" + exchange.getRequestHeaders().getFirst("device_reg_id") + "\n" + new String(body, StandardCharsets.UTF_8));
                    requests.notifyAll();
                }
                byte[] reply = "OK".getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("filename", exchange.getRequestHeaders().getFirst("filename") == null
                        ? "" : exchange.getRequestHeaders().getFirst("filename"));
                exchange.sendResponseHeaders(status, reply.length);
                exchange.getResponseBody().write(reply);
                exchange.close();
            });
            server.start();
        }

        public String url() {
            return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }

        private static byte[] read(InputStream in) throws java.io.IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }

        @Override
        public void close() {
            server.stop(0);
        }
    }
}
