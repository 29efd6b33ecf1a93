package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.tool.shortcut.vm.HomeShortcutViewModel

// First shortcut ad: shown once loaded; its end (closed or failed) reaches the model.
class AdShowCallback(
    private val container: ViewGroup,
    private val model: HomeShortcutViewModel,
    private val activity: Activity
) : AdListenerBase() {
    override fun onAdLoaded() {
        model.firstAdHandler?.oo0oOO0(activity)
    }

    override fun onAdFinished() {
        HomeShortcutViewModel.onAdFinished(model, container)
    }
}
