/*
 * Holds the root and the four views of activity_ad_cleanup, found once at inflate time. The
 * constructor is private, so inflate is the only way to get one.
 */
package com.luoli.fakefunction.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.luoli.fakefunction.R

// Views of activity_ad_cleanup.xml (written by hand: no view-binding generator here).
class ActivityAdCleanupBinding private constructor(
    val root: View,
    val tvCountdown: TextView,
    val ivLoadingFirst: ImageView,
    val ivLoadingSecond: ImageView,
    val ivLoadingThird: ImageView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityAdCleanupBinding {
            // Inflated with no parent, so the root gets its layout params only when the activity
            // attaches it through setContentView.
            val root = inflater.inflate(R.layout.activity_ad_cleanup, null, false)
            return ActivityAdCleanupBinding(
                root,
                root.findViewById(R.id.tv_countdown),
                root.findViewById(R.id.iv_loading_first),
                root.findViewById(R.id.iv_loading_second),
                root.findViewById(R.id.iv_loading_third)
            )
        }
    }
}
