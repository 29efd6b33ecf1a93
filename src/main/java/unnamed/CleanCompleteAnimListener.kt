/*
 * Runs the completion sequence of a short-video clean screen once a first animation ends. The
 * activity's isCompleteAnimEnd flag keeps it to one run. The logo then plays, and the result text
 * and layout fade in while sliding up. When the layout slide starts, both views become visible and
 * the activity is notified. When the slide ends, an ad is requested unless AdSwitch reports ads
 * disabled, in which case the result is shown directly. The ad callback sends message 14 to the
 * activity's handler one second later.
 */
package unnamed

import android.animation.Animator
import android.view.View
import android.widget.LinearLayout
import com.gmiles.cleaner.R
import com.gmiles.cleaner.module.home.shortvideo.ShortVideoCleanActivity
import com.gmiles.cleaner.view.CleanCompleteLogoView

class CleanCompleteAnimListener : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
    //region CleanCompleteAnimListener
    constructor(activity: ShortVideoCleanActivity, logoView: CleanCompleteLogoView) {
        this.activity = activity
        this.logoView = logoView
    }

    private val activity: ShortVideoCleanActivity
    private val logoView: CleanCompleteLogoView

    override fun onAnimationEnd(pAnim: Animator) {
        val isAnimEnd = activity.isCompleteAnimEnd
        // A second end callback returns here, because the flag is set right after the first one
        // passes.
        if (isAnimEnd) {
            return
        }
        activity.isCompleteAnimEnd = true
        if (logoView.isReady) {
            logoView.playComplete()
        } else {
            // A logo view that isn't ready gets pendingPlay set instead of being played now.
            logoView.pendingPlay = true
        }
        // Alpha is reset to 0 first, so both views fade from invisible to fully opaque over 300 ms
        // after a 200 ms delay. The text rises 30dp and the layout 42dp.
        activity.layoutResult?.setAlpha(0f)
        activity.tvResult?.setAlpha(0f)
        activity.tvResult?.animate()?.translationY(-activity.resources
            .getDimensionPixelSize(R.dimen.dp_30).toFloat())?.alpha(1f)?.setDuration(300)?.setStartDelay(200)
            ?.start()
        activity.layoutResult?.animate()?.translationY(-activity.resources
            .getDimensionPixelSize(R.dimen.dp_42).toFloat())?.alpha(1f)?.setDuration(300)?.setStartDelay(200)
            ?.setListener(ShortVideoAnimListener(activity))
            ?.start()
    }

    class ShortVideoAnimListener constructor(private val activity: ShortVideoCleanActivity) :
        Animator.AnimatorListener {
        open override fun onAnimationRepeat(animation: Animator) {
        }
        open override fun onAnimationCancel(animation: Animator) {
        }

        open override fun onAnimationStart(animation: Animator) {
            activity.layoutResult?.setVisibility(View.VISIBLE)
            activity.tvResult?.setVisibility(View.VISIBLE)
            activity.onResultViewsShown()
        }

        open override fun onAnimationEnd(animation: Animator) {
            if (!AdSwitch.isAdDisabled(activity)) {
                AdManager.showAd(
                    activity, LinearLayout(activity),
                    ShortVideoAdCallback(activity), StringCipher.decode("")
                )
            } else {
                activity.showResult()
            }
        }

        class ShortVideoAdCallback constructor(private val activity: ShortVideoCleanActivity) :
            CompletionCallback {
            override fun onComplete() {
                activity.handler?.sendEmptyMessageDelayed(14, 1000)
            }
        }
    }
    //endregion CleanCompleteAnimListener
}
