package com.gmiles.cleaner.module.home.newfunction.funcion.newantivirus.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.gmiles.base.view.SecurityLottieAnimationView
import com.gmiles.cleaner.R
import unnamed.AntivirusScanAnimListener

// The antivirus scan: its icon turns while the scan runs.
class NewAntivirusScanView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var isAnimating = false
    private val viewCache = HashMap<Int, View>()

    init {
        inflate(context, R.layout.view_new_antivirus_scan, this)
    }

    // Finds a child once, then hands back the kept one.
    fun findCachedViewById(id: Int): View? = viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }

    // A 3 s scan; at its end the listener stops the icon and runs onFinish.
    fun startScan(onFinish: () -> Unit) {
        (findCachedViewById(R.id.lv_antivirus_scan) as SecurityLottieAnimationView).playAnim(2000, true, null)
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 3000
            addListener(AntivirusScanAnimListener(this@NewAntivirusScanView, onFinish))
            start()
        }
    }
}
