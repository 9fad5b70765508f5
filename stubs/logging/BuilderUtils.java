// Stand-in for the obfuscated logging helper logging.BuilderUtils: logs a message with the exception.
package logging;

import android.util.Log;

public final class BuilderUtils {
    public static void logException(Throwable e, StringBuilder message, String tag) {
        Log.e(tag, message.append(e).toString());
    }
}
