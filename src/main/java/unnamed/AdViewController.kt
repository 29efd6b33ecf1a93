package unnamed

import android.app.Activity
import android.view.ViewGroup

class AdViewController(callback: CompletionCallback?, params: AdRequestParams) {
    var callback: CompletionCallback? = null

    fun show(activity: Activity, adContainer: ViewGroup, pageName: String) {
        if (67108864L > java.lang.System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        if (callback != null) {
            callback!!.onComplete()
        }
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    init {
        this.callback = callback
    }
}
