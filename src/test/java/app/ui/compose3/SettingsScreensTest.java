package app.ui.compose3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.ralrizo.settings.profile.model.ProfileData;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The lowered settings screens of ComposeScreensKt, run on the stand-in composer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingsScreensTest {

    private static Q.r_2 composer() {
        Q.r_2 composer = new Q.r_2();
        composer.locals.put(AndroidCompositionLocals_androidKt.getLocalContext(), RuntimeEnvironment.getApplication());
        composer.locals.put(N.E_2.a, new N.C_2());
        composer.startPass();
        return composer;
    }

    /**
     * A click writes snapshot state: once an earlier test in this JVM has hosted Compose, the
     * global snapshot manager hands that write to Compose's main-thread dispatcher, which must run
     * before the test ends, or it stays scheduled on a dropped message and stalls the next screens.
     */
    @After
    public void runComposeMainThreadWork() {
        Snapshot.Companion.sendApplyNotifications();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The picker offers English and Spanish; choosing Spanish reports "es" and keeps it selected. */
    @Test
    public void languagePickerOffersEnglishAndSpanishAndReportsTheChoice() {
        Q.r_2 composer = composer();
        List<String> chosen = new ArrayList<>();
        List<String> backs = new ArrayList<>();
        ComposeScreensKt.LanguageSelectionScreen("en", code -> {
            chosen.add(code);
            return Unit.INSTANCE;
        }, () -> {
            backs.add("back");
            return Unit.INSTANCE;
        }, composer, 0);
        assertEquals(Arrays.asList("English", "Español"), composer.texts);

        assertTrue(composer.click("Español"));
        assertEquals(Arrays.asList("es"), chosen);

        // The next pass reads the remembered selection, not the language passed in again.
        composer.startPass();
        ComposeScreensKt.LanguageSelectionScreen("en", code -> Unit.INSTANCE, () -> Unit.INSTANCE, composer, 0);
        assertTrue(composer.click("Back"));
        assertEquals(Arrays.asList("English", "Español"), composer.texts);
    }

    /** The profile header shows the initial, the name and "phone | email", falling back to the raw number. */
    @Test
    public void profileHeaderShowsInitialNameAndContact() {
        Q.r_2 composer = composer();
        ComposeScreensKt.renderProfileHeader(new ProfileData("Ana", "5550100", "(555) 0100", "ana@mail.example", true), composer, 0);
        assertEquals(Arrays.asList("A", "Ana", "(555) 0100 | ana@mail.example"), composer.texts);

        composer.startPass();
        ComposeScreensKt.renderProfileHeader(new ProfileData("", "5550100", "", "", false), composer, 0);
        assertEquals(Arrays.asList(" ", "", "5550100"), composer.texts);
    }
}
