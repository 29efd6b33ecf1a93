package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.tool.shortcut.vm.HomeShortcutViewModel

// Second shortcut ad: the same as the first, through the model's second handler.
class SecondAdCallback(container: ViewGroup, model: HomeShortcutViewModel, activity: Activity) :
    AdShowCallback(container, model, activity) {
    override val handler get() = model.secondAdHandler
}
