package unnamed

/** Something that, asked to sync, hands its reason on (PopupSyncTrigger: to the popup service). */
interface SyncTrigger {
    fun sync()
}
