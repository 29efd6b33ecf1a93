// Stand-in for the XY ad SDK's AdEventListener: what an adapter tells of its ad.
package unnamed;

public interface AdEventListener {
    void onAdLoaded();

    void onAdShowed();

    void onAdClicked();

    void onAdClosed();
}
