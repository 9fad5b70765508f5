/*
 * Creates two static c_2 values when the class loads. They wrap DashboardViewModel.primaryContent
 * and secondaryContent, each with its own fixed integer key and false, and every caller shares
 * these two instances.
 */
package app.settings.ui;

import Y.c_2;

public abstract class ProfileComposables {
    public static final c_2 primaryLambda;
    public static final c_2 secondaryLambda;

    static {
        DashboardViewModel primaryBody = DashboardViewModel.primaryContent;
        primaryLambda = new c_2(-1174078422, primaryBody, false);
        DashboardViewModel secondaryBody = DashboardViewModel.secondaryContent;
        secondaryLambda = new c_2(185815910, secondaryBody, false);
    }
}
