package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The stored app language is what an activity's base context is given. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OnboardingRendererTest {

    @Test
    public void storedLanguageIsAppliedToTheWrappedContext() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putString("app_language", "es").commit();

        Context wrapped = OnboardingRenderer.wrapContext(app, OnboardingRenderer.localeOf(app));

        assertEquals("es", wrapped.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
