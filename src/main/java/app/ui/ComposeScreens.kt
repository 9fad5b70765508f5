package app.ui

/**
 * The sync status row as lowered code calls it (its restart block, app.settings.ui.SettingsScreenContent),
 * on the stand-in composer: the sync action and the action for the end of the sync cooldown, each a
 * click named by what it does.
 */
fun SyncStatus(
    lastSyncTime: Long?, onSyncClick: () -> Any?, isSyncing: Boolean, modifier: c0.s_2?, errorState: Int,
    syncCooldownEndTime: Long?, onSyncCooldownEnd: () -> Any?, composer: Q.m_2, changed: Int,
) {
    val standIn = composer as Q.r_2
    standIn.emitClick("Sync", onSyncClick)
    standIn.emitClick("Sync cooldown end", onSyncCooldownEnd)
}
