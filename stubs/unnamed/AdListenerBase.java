// Stand-in for the XY ad SDK's ad listener base: callbacks an app overrides.
package unnamed;

public class AdListenerBase {
    public void onAdLoaded() {
    }

    public void onAdFailed(String msg) {
    }

    public void onAdShowed() {
    }

    public void onAdClosed() {
    }

    public void onAdFinished() {
    }
}
