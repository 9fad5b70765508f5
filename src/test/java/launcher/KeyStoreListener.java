package launcher;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/** Installs the device's keystore before any test (surefire's listener, see pom.xml). */
public class KeyStoreListener extends RunListener {
    @Override public void testRunStarted(Description description) {
        SoftwareAndroidKeyStore.install();
    }
}
