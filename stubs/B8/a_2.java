package B8;

/** Stand-in for an obfuscated library callback interface that app.ui.permissions.SdkSyncHelper implements; no member of it is called. */
public interface a_2 {
}
