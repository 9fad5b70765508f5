package Q;

/** Stand-in for Compose's obfuscated Recomposer.State. */
public enum v0_2 {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
