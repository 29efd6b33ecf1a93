package unnamed

import android.animation.Animator
import android.os.Build
import com.gmiles.base.view.SecurityLottieAnimationView
import com.gmiles.cleaner.R
import com.gmiles.cleaner.module.home.newfunction.funcion.newantivirus.view.NewAntivirusScanView

class AntivirusScanAnimListener(private val scanView: NewAntivirusScanView, private val onFinish: () -> Unit) :
    Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator?) {
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun onAnimationEnd(animation: Animator?) {
        scanView.isAnimating=false
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        onFinish.invoke()
        (scanView.findCachedViewById(R.id.lv_antivirus_scan) as SecurityLottieAnimationView).stopAnim()
        for (i in 0..9) {
        }
    }

    override fun onAnimationCancel(animation: Animator?) {
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    override fun onAnimationStart(animation: Animator?) {
        scanView.isAnimating = true
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

}
