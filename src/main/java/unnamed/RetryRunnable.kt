package unnamed

import com.tool.shortcut.vm.HomeShortcutViewModel

// The delayed idle check of the shortcut flow.
class RetryRunnable(private val model: HomeShortcutViewModel) : Runnable {
    override fun run() {
        HomeShortcutViewModel.dispatchIdle(model)
    }
}
