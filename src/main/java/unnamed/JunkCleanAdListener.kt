/*
 * Records ad state on a junk-clean activity. Loading sets isAdLoaded and, when showAd is true,
 * shows the activity's ad handler on the current top activity. Finishing sets isAdFinished after
 * the base handling.
 */
package unnamed

import com.gmiles.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity
import com.xiang.yun.major.adcore.core.XYAdHandler

class JunkCleanAdListener(private val activity: NewJunkCleanActivity, private val showAd: Boolean) : AdListenerBase() {
    override fun onAdLoaded() {
        activity.isAdLoaded = true
        if (showAd) {
            // A null adHandler shows nothing, but isAdLoaded has already been set to true.
            val adHandler: XYAdHandler? = activity.adHandler
            adHandler?.show(ActivityStack.getTopActivity())
        }
    }

    override fun onAdFinished() {
        super.onAdFinished()
        activity.isAdFinished = true
        StringCipher.decode("")
        val pageKey = if (AppPrefs.spTable.getBoolean(
                "KEY_GET_USER_GROUP",
                false
            )
        ) {
            "30088"
        } else {
            "30087"
        }
    }
}
