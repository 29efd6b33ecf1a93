/*
 * Moves a power-saving view from its animation to its buttons. Start marks the view as animating.
 * End clears that flag, hides the Lottie view with id lv_new_power_saving_lottie found under
 * lottieView, and then shows the buttons.
 */
package unnamed

import android.animation.Animator
import android.view.View
import com.gmiles.base.view.SecurityLottieAnimationView
import com.gmiles.cleaner.R
import com.gmiles.cleaner.module.home.newfunction.funcion.newpowersaving.view.NewPowerSavingLottieView

class PowerSavingAnimListener constructor(
    private val powerSavingView: NewPowerSavingLottieView,
    private val lottieView: SecurityLottieAnimationView
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationEnd(animation: Animator?) {
        powerSavingView.isAnimating = false
        //隐藏动画布局
        (lottieView.findViewById<View>(R.id.lv_new_power_saving_lottie) as SecurityLottieAnimationView).visibility =
            View.GONE
        val showBtn = powerSavingView.btnLottieView
        // btnLottieView is optional; when present it is made visible before ViewAnimHelper plays
        // on it.
        if (showBtn != null) {
            showBtn.visibility = View.VISIBLE
            ViewAnimHelper.play(showBtn, StringCipher.decode(""))
        }
        //显示按钮布局
        val layoutLeftBtn = powerSavingView.layoutButtons
        // layoutButtons is shown independently of the button above, and nothing is shown if it is
        // null.
        layoutLeftBtn?.visibility = View.VISIBLE
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
        //动画开始，标记为动画中
        powerSavingView.isAnimating = true
    }

}
