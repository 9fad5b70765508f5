/*
 * Base for contracts that turn an input into an Intent and turn a result code plus returned Intent
 * back into an output.
 */
package app.contract;

import T7.c_2;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract {

    public abstract Intent createIntent(Context context, Object input);

    public c_2 getSynchronousResult(Context context, Object input) {
        // Returns null unless a subclass overrides it.
        return null;
    }

    public abstract Object parseResult(int resultCode, Intent intent);
}
