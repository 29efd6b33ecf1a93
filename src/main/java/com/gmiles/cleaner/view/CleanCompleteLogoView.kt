package com.gmiles.cleaner.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

// The clean logo. It is ready once laid out; a play asked for before then waits in pendingPlay.
class CleanCompleteLogoView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {
    var isReady = false
    var pendingPlay = false

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        isReady = w > 0 && h > 0
        if (isReady && pendingPlay) {
            pendingPlay = false
            playComplete()
        }
    }

    // One turn of the logo: the clean is complete.
    fun playComplete() {
        animate().rotationBy(360f).setDuration(300).start()
    }
}
