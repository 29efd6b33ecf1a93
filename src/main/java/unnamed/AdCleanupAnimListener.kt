/*
 * Drives an activity's timed cleanup progress from an animation's lifecycle. When the animation
 * starts, it launches a one-second countdown and stores it on the activity. When the animation
 * ends, it posts a ClearAdEvent through TaskPoster. Each countdown tick increments the activity's
 * tickCount and posts a TickEvent. At ticks 7, 14 and 19 it also stops one of three loading
 * spinners and swaps in a finished image.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.CountDownTimer
import com.luoli.fakefunction.AdCleanupActivity
import com.luoli.fakefunction.R

class AdCleanupAnimListener(private val activity: AdCleanupActivity) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator?) {
        super.onAnimationStart(animation)

        // 创建倒计时
        activity.countDownTimer = AdCleanupCountdown(activity, activity.countdownMillis).start()
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)

        TaskPoster.post(ClearAdEvent(activity))
    }

    class AdCleanupCountdown(private val activity: AdCleanupActivity, interval: Long) :
        CountDownTimer(interval, 1000L) {

        // 每次计时回调
        override fun onTick(millisUntilFinished: Long) {
            // tickCount lives on the activity, not the timer, so the stage checks below read that
            // shared count. Each check is an exact equality, so each spinner changes once, and
            // only if the countdown lasts long enough for that tick.
            ++activity.tickCount

            // 每秒通知刷新
            TaskPoster.post(TickEvent(activity))

            // 转圈控制
            if (activity.tickCount == 7) {
                activity.binding.ivLoadingFirst.clearAnimation()
                activity.binding.ivLoadingFirst.setImageResource(R.drawable.ic_ad_jiaozai_y)
            }
            if (activity.tickCount == 14) {
                activity.binding.ivLoadingSecond.clearAnimation()
                activity.binding.ivLoadingSecond.setImageResource(R.drawable.ic_ad_jiaozai_y)
            }
            if (activity.tickCount == 19) {
                activity.binding.ivLoadingThird.clearAnimation()
                activity.binding.ivLoadingThird.setImageResource(R.drawable.ic_ad_jiaozai_y)
            }
        }

        /**
         * Nothing happens at finish, because the ClearAdEvent is posted when the animation ends
         * rather than when the countdown runs out.
         */
        override fun onFinish() {}
    }
}
