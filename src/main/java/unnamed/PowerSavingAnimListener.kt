package unnamed

import android.animation.Animator
import android.os.Build
import android.view.View
import com.gmiles.base.view.SecurityLottieAnimationView
import com.gmiles.cleaner.R
import com.gmiles.cleaner.module.home.newfunction.funcion.newpowersaving.view.NewPowerSavingLottieView

class PowerSavingAnimListener constructor(
    private val powerSavingView: NewPowerSavingLottieView,
    private val lottieView: SecurityLottieAnimationView
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator?) {
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun onAnimationEnd(animation: Animator?) {
        powerSavingView.isAnimating = false
        for (i in 0..9) {

        }
        //隐藏动画布局
        (lottieView.findViewById<View>(R.id.lv_new_power_saving_lottie) as SecurityLottieAnimationView).visibility =
            View.GONE
        val showBtn = powerSavingView.btnLottieView
        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        if (showBtn != null) {
            showBtn.visibility = View.VISIBLE
            ViewAnimHelper.play(showBtn, StringCipher.decode(""))
        }
        //显示按钮布局
        val layoutLeftBtn = powerSavingView.layoutButtons
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        layoutLeftBtn?.visibility = View.VISIBLE
        for (i in 0..9) {

        }
    }

    override fun onAnimationCancel(animation: Animator?) {
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    override fun onAnimationStart(animation: Animator?) {
        //动画开始，标记为动画中
        powerSavingView.isAnimating = true
        for (i in 0..9) {

        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

}
