package com.gmiles.cleaner.module.home.newfunction.funcion.newpowersaving.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.gmiles.base.view.SecurityLottieAnimationView
import com.gmiles.cleaner.R
import unnamed.PowerSavingAnimListener

// The power-saving animation; when it ends the listener hides it and shows the buttons.
class NewPowerSavingLottieView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        inflate(context, R.layout.view_new_power_saving_lottie, this)
    }

    var isAnimating = false
    val btnLottieView: SecurityLottieAnimationView? = findViewById(R.id.lv_power_saving_btn)
    val layoutButtons: LinearLayout? = findViewById(R.id.layout_power_saving_buttons)
    private val lottieView: SecurityLottieAnimationView = findViewById(R.id.lv_new_power_saving_lottie)

    // Plays the animation once over 2 s.
    fun startAnim() {
        lottieView.playAnim(2000, false, PowerSavingAnimListener(this, lottieView))
    }
}
