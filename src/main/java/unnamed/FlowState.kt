package unnamed

import com.xiang.yun.major.adcore.core.XYAdHandler

// One run of the flow ad: its loader and who hears its end.
class FlowState {
    var sequenceListener: AdListenerBase? = null
    var flowAdLoader: XYAdHandler? = null

    companion object {
        @JvmField
        val SPACE_ID = EventLogger.decryptString("")
    }

    fun release() {
        flowAdLoader?.destroy()
        flowAdLoader = null
        sequenceListener = null
    }
}
