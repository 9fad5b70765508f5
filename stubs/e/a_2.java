package e;

import androidx.activity.result.ActivityResult;

/**
 * Stand-in for androidx.activity.result.ActivityResult under its obfuscated name. The library class
 * is final, so this one holds it: result is the activity result that a launcher's callback gets.
 */
public final class a_2 {
    public final ActivityResult result;

    public a_2(ActivityResult result) {
        this.result = result;
    }
}
