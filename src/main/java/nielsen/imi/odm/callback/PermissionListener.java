package nielsen.imi.odm.callback;

/**
 * Told whether every permission IMIPermissionActivity asked for was granted.
 */
public interface PermissionListener {
    void isAllPermissionEnabled(boolean isEnabled);
}
