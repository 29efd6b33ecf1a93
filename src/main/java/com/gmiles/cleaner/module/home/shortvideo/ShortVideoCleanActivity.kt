package com.gmiles.cleaner.module.home.shortvideo

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.gmiles.cleaner.R
import com.gmiles.cleaner.view.CleanCompleteLogoView
import unnamed.CleanCompleteAnimListener

// The short-video clean result: the logo's completion animation, then the result (after the ad when ads are on).
class ShortVideoCleanActivity : Activity() {
    var isCompleteAnimEnd = false
    var layoutResult: View? = null
    var tvResult: TextView? = null
    private var tvResultDetail: TextView? = null

    // Message 14: the ad is done, show the result.
    val handler: Handler? = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 14) {
            showResult()
        }
        true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_short_video_clean)
        layoutResult = findViewById(R.id.layout_result)
        tvResult = findViewById(R.id.tv_result)
        tvResultDetail = findViewById(R.id.tv_result_detail)
        val logoView = findViewById<CleanCompleteLogoView>(R.id.logo_complete)
        // The logo grows in; at its end the listener brings in the result views.
        ObjectAnimator.ofPropertyValuesHolder(
            logoView,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, 1f)
        ).apply {
            duration = 500
            addListener(CleanCompleteAnimListener(this@ShortVideoCleanActivity, logoView))
            start()
        }
    }

    fun onResultViewsShown() {
        tvResult?.setText(R.string.short_video_clean_done)
    }

    fun showResult() {
        tvResultDetail?.visibility = View.VISIBLE
    }
}
