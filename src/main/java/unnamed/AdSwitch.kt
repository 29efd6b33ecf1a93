package unnamed

import android.content.Context

// The stored ad switch: ads are on until something stores KEY_AD_DISABLED = true.
object AdSwitch {
    const val KEY_AD_DISABLED = "KEY_AD_DISABLED"

    @JvmStatic
    fun isAdDisabled(context: Context): Boolean = SpUtils.getBoolean(KEY_AD_DISABLED, false)
}
