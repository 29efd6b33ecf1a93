package unnamed

import android.animation.Animator
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import com.gmiles.cleaner.R
import com.gmiles.cleaner.module.home.shortvideo.ShortVideoCleanActivity
import com.gmiles.cleaner.view.CleanCompleteLogoView

class CleanCompleteAnimListener : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
        if (java.lang.System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        if (Build.BRAND == "noah" && java.lang.System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    override fun onAnimationStart(animation: Animator) {
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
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
        if (67108864L > java.lang.System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        if (isAnimEnd) {
            if (67108864L > java.lang.System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return
        }
        activity.isCompleteAnimEnd = true
        if (67108864L > java.lang.System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        if (logoView.isReady) {
            logoView.playComplete()
        } else {
            logoView.pendingPlay = true
        }
        if (67108864L > java.lang.System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        activity.layoutResult?.setAlpha(0f)
        activity.tvResult?.setAlpha(0f)
        activity.tvResult?.animate()?.translationY(-activity.resources
            .getDimensionPixelSize(R.dimen.dp_30).toFloat())?.alpha(1f)?.setDuration(300)?.setStartDelay(200)
            ?.start()
        activity.layoutResult?.animate()?.translationY(-activity.resources
            .getDimensionPixelSize(R.dimen.dp_42).toFloat())?.alpha(1f)?.setDuration(300)?.setStartDelay(200)
            ?.setListener(ShortVideoAnimListener(activity))
            ?.start()
        if (67108864L > java.lang.System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    class ShortVideoAnimListener constructor(private val activity: ShortVideoCleanActivity) :
        Animator.AnimatorListener {
        open override fun onAnimationRepeat(animation: Animator) {
            if (67108864L > java.lang.System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
        open override fun onAnimationCancel(animation: Animator) {
            if (Build.BRAND == "" && java.lang.System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        }

        open override fun onAnimationStart(animation: Animator) {
            activity.layoutResult?.setVisibility(View.VISIBLE)
            activity.tvResult?.setVisibility(View.VISIBLE)
            activity.onResultViewsShown()
            if (java.lang.System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            if (67108864L > java.lang.System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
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
            if (java.lang.System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
        }

        class ShortVideoAdCallback constructor(private val activity: ShortVideoCleanActivity) :
            CompletionCallback {
            override fun onComplete() {
                activity.handler?.sendEmptyMessageDelayed(14, 1000)
                if (Build.BRAND == "noah" && java.lang.System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("code to eat roast chicken")
                }
            }
        }
    }
    //endregion CleanCompleteAnimListener
}
