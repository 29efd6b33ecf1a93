package unnamed

import android.app.KeyguardManager
import android.content.Context
import androidx.core.content.pm.ShortcutManagerCompat

// Device state for the home shortcut flow: screen lock, launcher pin support and the flow switches.
object DeviceGate {
    const val KEY_FLOW_ENABLED = "key_shortcut_flow_enabled"
    const val KEY_FLOW_TRIGGERED = "key_shortcut_flow_triggered"

    interface Callback {
        fun onReady()
    }

    // Nothing to wait for: the state is read when the callback asks.
    @JvmStatic
    fun register(callback: Callback) {
        callback.onReady()
    }

    @JvmStatic
    fun isLocked(): Boolean =
        (SpUtils.context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardLocked

    @JvmStatic
    fun isSupported(): Boolean = ShortcutManagerCompat.isRequestPinShortcutSupported(SpUtils.context)

    @JvmStatic
    fun isFlowEnabled(): Boolean = PrefsStore.getBoolean(KEY_FLOW_ENABLED, false)

    @JvmStatic
    fun isFlowTriggered(): Boolean = PrefsStore.getBoolean(KEY_FLOW_TRIGGERED, false)
}
