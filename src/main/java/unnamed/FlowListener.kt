package unnamed

import com.tool.shortcut.vm.HomeShortcutViewModel

// The flow ad's end finishes the model's round (no container, no ad count in this branch).
class FlowListener(private val model: HomeShortcutViewModel) : AdListenerBase() {
    override fun onAdFinished() {
        model.finishCycle()
    }
}
