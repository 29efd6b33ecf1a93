package unnamed;

import android.view.View;

import com.image.scanner.dialog.MeasureErrorDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Click listener that dismisses the given dialog, then reports the click to the analytics tracker.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final MeasureErrorDialog dialog;

    @Override
    public final void onClick(View view) {
        MeasureErrorDialog measureErrorDialog = this.dialog;
        measureErrorDialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public DismissDialogClickListener(MeasureErrorDialog measureErrorDialog) {
        this.dialog = measureErrorDialog;
    }
}
