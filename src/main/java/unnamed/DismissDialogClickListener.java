/*
 * Closes the given measurement-error dialog when clicked, then reports the click to the analytics
 * tracker.
 */
package unnamed;

import android.view.View;

import com.image.scanner.dialog.MeasureErrorDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DismissDialogClickListener implements View.OnClickListener {
    /**
     * The dialog is fixed at construction, so each click dismisses the same instance.
     */
    public final MeasureErrorDialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public DismissDialogClickListener(MeasureErrorDialog measureErrorDialog) {
        this.dialog = measureErrorDialog;
    }
}
