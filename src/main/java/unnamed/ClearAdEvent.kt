package unnamed

import com.luoli.fakefunction.AdCleanupActivity
import com.luoli.fakefunction.R

// The ad cleanup is over: say so.
class ClearAdEvent(private val activity: AdCleanupActivity) : Runnable {
    override fun run() {
        activity.binding.tvCountdown.setText(R.string.ad_cleanup_done)
    }
}
