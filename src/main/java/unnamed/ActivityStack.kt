/*
 * Registered as lifecycle callbacks, it tracks live activities and a started count, and writes
 * AppState.isInBackground on every start and stop.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

// Keeps the app's live activities in order and whether any of them is started.
object ActivityStack : Application.ActivityLifecycleCallbacks {
    /**
     * Creation order; the last entry is what getTopActivity returns, and destroyed ones are
     * removed.
     */
    private val activities = ArrayList<Activity>()
    /**
     * Started minus stopped activities; isInBackground is true only when this is zero.
     */
    private var startedCount = 0

    @JvmStatic
    fun getTopActivity(): Activity? = activities.lastOrNull()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // Going from 0 to 1 here gives false; going from 1 back to 0 in onActivityStopped gives
        // true.
        AppState.isInBackground = ++startedCount == 0
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        AppState.isInBackground = --startedCount == 0
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }
}
