/*
 * Two distinct instances exist, so identity comparisons between them fail while type checks match
 * both.
 */
package app.home;

public final class PendingState extends PermissionState {
    public static final PendingState defaultInstance = new PendingState();
    public static final PendingState secondaryInstance = new PendingState();
}
