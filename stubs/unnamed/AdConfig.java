// Stand-in for the XY ad SDK's AdConfig: global SDK settings, set only by a test's own call.
package unnamed;

import android.content.Context;

public final class AdConfig {
    public static boolean filterEnabled;
    public static Context context;

    public static boolean isFilterEnabled() {
        return filterEnabled;
    }

    public static Context getContext() {
        return context;
    }
}
