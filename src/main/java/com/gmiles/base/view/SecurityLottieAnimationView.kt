package com.gmiles.base.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

// The app's animation view: without Lottie it turns its image with a plain animator.
class SecurityLottieAnimationView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {
    private var animator: ObjectAnimator? = null

    // One turn over durationMillis, or turns without end when loop; listener hears the animation.
    fun playAnim(durationMillis: Long, loop: Boolean, listener: Animator.AnimatorListener?) {
        animator = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f).apply {
            duration = durationMillis
            if (loop) {
                repeatCount = ValueAnimator.INFINITE
            }
            if (listener != null) {
                addListener(listener)
            }
            start()
        }
    }

    fun stopAnim() {
        animator?.cancel()
        animator = null
    }
}
