package unnamed

import android.os.Build
import com.gmiles.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity
import com.xiang.yun.major.adcore.core.XYAdHandler

class JunkCleanAdListener(private val activity: NewJunkCleanActivity, private val showAd: Boolean) : AdListenerBase() {
    override fun onAdLoaded() {
        activity.isAdLoaded = true
        if (showAd) {
            val adHandler: XYAdHandler? = activity.adHandler
            if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            adHandler?.oo0oOO0(ActivityStack.getTopActivity())
        }
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    override fun onAdFinished() {
        super.onAdFinished()
        activity.isAdFinished = true
        for (i in 0..9) {
        }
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
        for (i in 0..9) {
        }
        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }
}
