/*
 * Reports completion straight away: show ignores its arguments and calls onComplete on the stored
 * callback, or does nothing when no callback was given.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup

class AdViewController(callback: CompletionCallback?, params: AdRequestParams) {
    var callback: CompletionCallback? = null

    fun show(activity: Activity, adContainer: ViewGroup, pageName: String) {
        if (callback != null) {
            callback!!.onComplete()
        }
    }

    init {
        this.callback = callback
    }
}
