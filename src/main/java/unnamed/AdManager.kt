package unnamed

import android.app.Activity
import android.view.ViewGroup

// Shows the ad of a position in a container; the callback hears when it is done.
object AdManager {
    @JvmStatic
    fun showAd(activity: Activity, container: ViewGroup, callback: CompletionCallback, position: String) {
        AdViewController(callback, AdRequestParams(position)).show(activity, container, position)
    }
}
