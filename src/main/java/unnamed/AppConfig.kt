package unnamed

// The app's own switches for its custom notification, read from the app's store at run time.
// None ships with the app: not disabled, and no app key until one is stored.
object AppConfig {
    private const val KEY_DISABLED = "app_config_disabled"
    private const val KEY_APP_KEY = "app_config_app_key"

    fun isDisabled(): Boolean = SpUtils.getBoolean(KEY_DISABLED, false)

    fun getAppKey(): String? = SpUtils.getString(KEY_APP_KEY, null)
}
