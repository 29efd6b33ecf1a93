package unnamed

import android.app.Activity

// Flow ad listener: shows the ad once loaded and hands its end to the flow's listener.
class ReadyCallback(private val flow: FlowState, private val activity: Activity) : AdListenerBase() {
    override fun onAdLoaded() {
        flow.flowAdLoader?.show(activity)
    }

    override fun onAdFinished() {
        flow.sequenceListener?.onAdFinished()
    }
}
