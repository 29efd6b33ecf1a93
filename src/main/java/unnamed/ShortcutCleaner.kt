package unnamed

// Old dynamic shortcuts are removed once: the first ask says yes and marks it done.
object ShortcutCleaner {
    private const val KEY_CLEANED = "key_old_shortcuts_cleaned"

    @JvmStatic
    fun needsCleanup(): Boolean {
        if (PrefsStore.getBoolean(KEY_CLEANED, false)) return false
        PrefsStore.kv.encode(KEY_CLEANED, true)
        return true
    }
}
