package unnamed;

import android.util.Log;
import android.view.ViewGroup;

/**
 * Ad helpers: wraps a view into an ad container and writes ad log lines.
 */
public final class MessageBuilder {

    private MessageBuilder() {
    }

    public static AdContainer createContainer(ViewGroup group) {
        return new AdContainer(group);
    }

    // log line "tag: name value"
    public static void setup(String tag, String name, String value) {
        Log.d(tag, name + value);
    }
}
