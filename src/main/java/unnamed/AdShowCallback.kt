package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.tool.shortcut.vm.HomeShortcutViewModel
import com.xiang.yun.major.adcore.core.XYAdHandler

// First shortcut ad: shown once loaded; its end (closed or failed) reaches the model.
open class AdShowCallback(
    private val container: ViewGroup,
    protected val model: HomeShortcutViewModel,
    private val activity: Activity
) : AdListenerBase() {
    protected open val handler: XYAdHandler? get() = model.firstAdHandler

    override fun onAdLoaded() {
        handler?.show(activity)
    }

    override fun onAdFinished() {
        HomeShortcutViewModel.onAdFinished(model, container)
    }
}
