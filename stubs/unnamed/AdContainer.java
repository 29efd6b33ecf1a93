// Stand-in for the XY ad SDK's ad container: wraps the ViewGroup an ad is shown in.
package unnamed;

import android.view.ViewGroup;

public class AdContainer {
    private final ViewGroup container;

    public AdContainer(ViewGroup container) {
        this.container = container;
    }

    public ViewGroup getContainer() {
        return container;
    }
}
