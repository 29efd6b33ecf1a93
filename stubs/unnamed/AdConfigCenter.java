// Stand-in for the XY ad SDK's AdConfigCenter: remote ad settings; the stand-in fetches none.
package unnamed;

public class AdConfigCenter {
    private static final AdConfigCenter CONFIG = new AdConfigCenter();
    public int bannerSlideInterval;

    public static AdConfigCenter getConfig() {
        return CONFIG;
    }

    public int getBannerSlideInterval() {
        return bannerSlideInterval;
    }
}
