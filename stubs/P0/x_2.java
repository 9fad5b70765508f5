package P0;

/** Stand-in for an obfuscated Compose text interface that app.ui.permissions.SdkSyncHelper implements; no member of it is called. */
public interface x_2 {
}
