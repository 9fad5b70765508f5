package launcher;

import java.util.ArrayList;
import java.util.List;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app under Robolectric, as ./start does:
 * {@code Launch [ActivityClass] [--extra [type:]key=value]... [--click text]...}.
 * With no activity named, the manifest's launcher activity opens.
 */
public class Launch {
    public static void main(String[] args) {
        List<String> extras = new ArrayList<>();
        List<String> clicks = new ArrayList<>();
        String activity = "";
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--extra") && i + 1 < args.length) extras.add(args[++i]);
            else if (args[i].equals("--click") && i + 1 < args.length) clicks.add(args[++i]);
            else activity = args[i];
        }
        System.setProperty("launch.activity", activity);
        System.setProperty("launch.extras", String.join("\n", extras));
        System.setProperty("launch.clicks", String.join("\n", clicks));
        SoftwareAndroidKeyStore.install();
        Class<?> host = LaunchHost.class;
        try {
            Class.forName("com.torvetia.dms.DMSApplication");
        } catch (ClassNotFoundException e) {
            System.out.println("com.torvetia.dms.DMSApplication is not in the build yet: a plain Application stands in");
            host = LaunchHostPlainApp.class;
        }
        Result result = new JUnitCore().run(host);
        for (Failure failure : result.getFailures()) {
            System.out.println("Start failed: " + failure.getMessage());
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
