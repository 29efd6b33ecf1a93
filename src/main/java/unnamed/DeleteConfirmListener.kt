package unnamed

import android.view.View
import com.gmiles.cleaner.module.home.duplicate.activity.DuplicatePhotoActivity

// Confirm in the delete dialog: close it and delete the photos it asked about.
class DeleteConfirmListener(private val activity: DuplicatePhotoActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.deleteConfirmDialog?.dismiss()
        activity.deletePrepared()
    }
}
