/*
 * Keeps a scan view's isAnimating flag in step with its animation and runs a completion action at
 * the end. On end, the flag is cleared before onFinish runs, and then the Lottie view with id
 * lv_antivirus_scan is stopped. Cancel and repeat do nothing.
 */
package unnamed

import android.animation.Animator
import com.gmiles.base.view.SecurityLottieAnimationView
import com.gmiles.cleaner.R
import com.gmiles.cleaner.module.home.newfunction.funcion.newantivirus.view.NewAntivirusScanView

class AntivirusScanAnimListener(private val scanView: NewAntivirusScanView, private val onFinish: () -> Unit) :
    Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationEnd(animation: Animator?) {
        scanView.isAnimating=false
        onFinish.invoke()
        (scanView.findCachedViewById(R.id.lv_antivirus_scan) as SecurityLottieAnimationView).stopAnim()
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
        scanView.isAnimating = true
    }

}
