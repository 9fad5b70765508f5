package app.bridge;

import Y.c_2;

public abstract class DefaultSettings {

    /**
     * Built once at class load and shared by every reader.
     */
    public static final c_2 defaults;

    static {
        RetryButton retryButton = RetryButton.INSTANCE;
        // The number is the fixed key of this composable lambda.
        defaults = new c_2(1918082956, retryButton, false);
    }
}
