/*
 * Runs a timed screen with no work of its own. Three icons spin without end while a ValueAnimator
 * runs for countdownMillis. The animator's listener receives this activity and acts on its
 * binding, timer and tick count as the animator runs and ends.
 */
package com.luoli.fakefunction

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.luoli.fakefunction.databinding.ActivityAdCleanupBinding
import unnamed.AdCleanupAnimListener

// The ad cleanup: three spinning loading icons and a countdown; the listener counts the seconds and ends it.
class AdCleanupActivity : Activity() {
    lateinit var binding: ActivityAdCleanupBinding
    var countDownTimer: CountDownTimer? = null
    /**
     * Twenty seconds; it is the length of the driving animator below.
     */
    val countdownMillis = 20_000L
    var tickCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdCleanupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Each icon gets its own RotateAnimation about its centre (0.5 of its own width and
        // height), one turn per second, repeated without end.
        for (icon in listOf(binding.ivLoadingFirst, binding.ivLoadingSecond, binding.ivLoadingThird)) {
            icon.startAnimation(
                RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                    duration = 1000
                    repeatCount = Animation.INFINITE
                })
        }
        // The cleanup lasts as long as the countdown.
        ValueAnimator.ofFloat(0f, 1f).apply {
            // Changing countdownMillis changes how long the icons spin before the listener hears
            // the end.
            duration = countdownMillis
            addListener(AdCleanupAnimListener(this@AdCleanupActivity))
            start()
        }
    }
}
