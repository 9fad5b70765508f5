package e;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Stand-in for androidx.activity.result.ActivityResultCallback under its obfuscated name: b(result)
 * is onActivityResult(result), an activity result handed on as the a_2 that holds it.
 */
public interface b_2 extends ActivityResultCallback<Object> {
    void b(Object result);

    @Override
    default void onActivityResult(Object result) {
        b(result instanceof ActivityResult ? new a_2((ActivityResult) result) : result);
    }
}
