// Stand-in for the XY ad SDK's AdViewUtils: view helpers.
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public final class AdViewUtils {
    public static int px2dp(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
