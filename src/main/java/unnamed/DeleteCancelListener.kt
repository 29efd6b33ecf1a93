package unnamed

import android.view.View
import com.gmiles.cleaner.module.home.duplicate.activity.DuplicatePhotoActivity

// Cancel in the delete dialog: close it, nothing deleted.
class DeleteCancelListener(private val activity: DuplicatePhotoActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.deleteConfirmDialog?.dismiss()
    }
}
