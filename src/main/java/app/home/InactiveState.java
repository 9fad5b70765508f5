/*
 * Stateless singleton PermissionState that carries no data beyond its type.
 */
package app.home;

public final class InactiveState extends PermissionState {
    public static final InactiveState INSTANCE = new InactiveState();
}
