package nielsen.imi.acsdk.sanitisation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SpiTextFilterSelfTest {

    @Test
    public void selfTestMasksEverySensitiveCaseAndKeepsTheCleanOnes() {
        SpiTextFilterTest.Results results = SpiTextFilterTest.INSTANCE.runAll();
        // 23 cases of the self-test are clean text (expectSafe = true); every other case names
        // restricted data and must come back altered.
        assertEquals(results.getLog(), 23, results.getPassed());
        assertEquals(results.getTotal() - 23, results.getFailed());
        assertTrue(results.getLog(), results.getLog().contains(
                "FAIL [1][race_ethnicity:caucasian]"));
        assertTrue(results.getLog(), results.getLog().contains("output=\"The user identified as RACE_ETHNICITY_WORD_REPLACED\""));
    }

    @Test
    public void configuredFilterDropsTextsWithKeywordsOrPatterns() {
        SpiTextFilterTest.INSTANCE.runAll();
        SpiTextFilter filter = SpiTextFilterImpl.getInstance();
        assertFalse(filter.shouldSaveText("com.example.health", "My DiAgNoSiS was updated"));
        assertFalse(filter.shouldSaveText("contact john.doe@example.com for info"));
        assertTrue(filter.shouldSaveText("Order shipped via express delivery"));
    }
}
