/*
 * Handles the delete-duplicates button: with photos selected it prepares the activity for deletion
 * and shows a confirmation dialog whose cancel and confirm listeners are bound to that activity.
 * With nothing selected it only records the click. The dialog is created once and kept on the
 * activity, so later clicks reuse it. Both branches report the click to the analytics tracker.
 */
package unnamed;

import android.view.View;

import com.gmiles.cleaner.R;
import com.gmiles.cleaner.module.home.duplicate.activity.DuplicatePhotoActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DeleteDuplicatesClickListener implements View.OnClickListener {
    public final DuplicatePhotoActivity activity;

    @Override
    public final void onClick(View view) {
        DuplicatePhotoActivity duplicatePhotoActivity = this.activity;
        // An empty selection leaves nothing to delete, so no dialog is shown and only tracking
        // happens.
        if (duplicatePhotoActivity.selectedPhotos.size() == 0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            duplicatePhotoActivity.prepareDelete();
            // The dialog is created lazily on the first click with a selection.
            if (duplicatePhotoActivity.deleteConfirmDialog == null) {
                duplicatePhotoActivity.deleteConfirmDialog = new ConfirmDialog(duplicatePhotoActivity, duplicatePhotoActivity.getString(R.string.duplicate_confirm_warning), this.activity.getString(R.string.duplicate_confirm_warning2), this.activity.getString(R.string.app_manage_cancel), this.activity.getString(R.string.app_manage_delete));
            }
            // Fresh cancel and confirm listeners are attached on every show, replacing those set
            // by earlier clicks.
            this.activity.deleteConfirmDialog.setCancelListener(new DeleteCancelListener(this.activity));
            this.activity.deleteConfirmDialog.setConfirmListener(new DeleteConfirmListener(this.activity));
            this.activity.deleteConfirmDialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public DeleteDuplicatesClickListener(DuplicatePhotoActivity duplicatePhotoActivity) {
        this.activity = duplicatePhotoActivity;
    }
}
