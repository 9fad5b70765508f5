package launcher;

import java.util.ArrayList;
import java.util.List;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app under Robolectric, as ./start does:
 * {@code Launch [ActivityClass] [--extra [type:]key=value]... [--click text]... [--js 'NAME.method(arg, ...)']...
 * [--grant permission]... [--pref [type:]key=value]... [--secret key=value]...}.
 * With no activity named, the manifest's launcher activity opens; clicks and bridge calls are steps, run in the order given.
 */
public class Launch {
    public static void main(String[] args) {
        List<String> extras = new ArrayList<>();
        List<String> steps = new ArrayList<>();
        List<String> grants = new ArrayList<>();
        List<String> prefs = new ArrayList<>();
        List<String> secrets = new ArrayList<>();
        String activity = "";
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--extra") && i + 1 < args.length) extras.add(args[++i]);
            else if (args[i].equals("--click") && i + 1 < args.length) steps.add("click " + args[++i]);
            else if (args[i].equals("--js") && i + 1 < args.length) steps.add("js " + args[++i]);
            else if (args[i].equals("--grant") && i + 1 < args.length) grants.add(args[++i]);
            else if (args[i].equals("--pref") && i + 1 < args.length) prefs.add(args[++i]);
            else if (args[i].equals("--secret") && i + 1 < args.length) secrets.add(args[++i]);
            else activity = args[i];
        }
        System.setProperty("launch.activity", activity);
        System.setProperty("launch.extras", String.join("\n", extras));
        System.setProperty("launch.steps", String.join("\n", steps));
        System.setProperty("launch.grants", String.join("\n", grants));
        System.setProperty("launch.prefs", String.join("\n", prefs));
        System.setProperty("launch.secrets", String.join("\n", secrets));
        SoftwareAndroidKeyStore.install();
        Result result = new JUnitCore().run(LaunchHost.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("Start failed: " + failure.getMessage());
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
