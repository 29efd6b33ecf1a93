package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

// Ad switch, ad unit of the home shortcut's first ad, and its event reporting.
object AdPolicy {
    private const val KEY_AD_ENABLED = "key_shortcut_ad_enabled"
    const val KEY_AD_UNIT_ID = "key_shortcut_ad_unit_id"
    val DEFAULT_AD_UNIT = EventLogger.decryptString("")

    @JvmStatic
    fun isEnabled(): Boolean = PrefsStore.getBoolean(KEY_AD_ENABLED, true)

    @JvmStatic
    fun logEvent(name: String, scene: String, pinned: Boolean) {
        SensorsDataAPI.sharedInstance().track(name, JSONObject().put("scene", scene).put("pinned", pinned))
    }
}
