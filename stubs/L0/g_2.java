package L0;

/** Stand-in for an obfuscated Compose text class that dashboard.ui.DispatchLambda case 2 hands on; no member is called. */
public final class g_2 {
}
