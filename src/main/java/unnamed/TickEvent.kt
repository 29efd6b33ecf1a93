package unnamed

import com.luoli.fakefunction.AdCleanupActivity
import com.luoli.fakefunction.R

// One second of the ad cleanup passed: refresh the seconds left.
class TickEvent(private val activity: AdCleanupActivity) : Runnable {
    override fun run() {
        val secondsLeft = activity.countdownMillis / 1000 - activity.tickCount
        activity.binding.tvCountdown.text = activity.getString(R.string.ad_cleanup_countdown, secondsLeft)
    }
}
