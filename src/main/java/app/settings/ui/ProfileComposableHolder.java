/*
 * Builds one static c_2 when the class loads, from DashboardViewModel.tertiaryContent, a fixed
 * integer key and false.
 */
package app.settings.ui;

import Y.c_2;

public abstract class ProfileComposableHolder {
    public static final c_2 lambda;

    static {
        DashboardViewModel body = DashboardViewModel.tertiaryContent;
        lambda = new c_2(1960909335, body, false);
    }
}
