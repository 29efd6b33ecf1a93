/*
 * Shows one ad screen. onCreate builds a bare FrameLayout as the whole content, wraps it as the ad
 * container, and hands an XYAdHandler the position request and a JunkCleanAdListener. It then
 * starts the load.
 */
package com.gmiles.cleaner.module.home.newfunction.funcion.newjunkclean

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.core.XYAdHandler
import unnamed.JunkCleanAdListener
import unnamed.MessageBuilder

// The junk clean screen: loads its ad, shown as soon as it is loaded.
class NewJunkCleanActivity : Activity() {
    var isAdLoaded = false
    var isAdFinished = false
    var adHandler: XYAdHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adLayout = FrameLayout(this)
        setContentView(adLayout)
        // The handler is kept in adHandler so code outside onCreate can reach it; it exists before
        // load is called.
        adHandler = XYAdHandler(
            this, XYAdRequest(AD_POSITION), MessageBuilder.createContainer(adLayout), JunkCleanAdListener(this, true)
        )
        adHandler?.load()
    }

    companion object {
        const val AD_POSITION = "30087"
    }
}
