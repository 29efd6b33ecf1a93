/*
 * Exercises BannerExpressAd against a TTAdNative whose fill flag decides whether a load returns an
 * express ad and which keeps the slot and listener it was last given. setUp wires the ad to a
 * FrameLayout through AdContainer and records each listener callback in events. The tests follow
 * an ad from loading through attaching, showing, dislike and destroy, and check how the slot width
 * comes from the container.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannerExpressAdTest {
    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private FrameLayout container;
    private BannerExpressAd ad;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.adId = "code";
        ad = new BannerExpressAd(activity, new AdRequestConfig(), item, new AdEventListener() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdShowed() { events.add("showed"); }
            @Override public void onAdClicked() { events.add("clicked"); }
            @Override public void onAdClosed() { events.add("closed"); }
        }, new AdContainer(container), "pos");
    }

    /**
     * Fill must be set before loadAd, since the load result is decided when the request is made.
     */
    private TTNativeExpressAd loadFilled() {
        ad.getAdNative().fill = true;
        ad.loadAd();
        return ad.expressAd;
    }

    /**
     * Without fill, the error code and message are joined into one failure text, the next loader
     * is asked for once, and no listener event fires.
     */
    @Test
    public void loadErrorReportsFailureAndLoadsNext() {
        ad.loadAd();
        assertEquals("20001no ad", ad.loadFailMessage);
        assertEquals(1, ad.loadNextCount);
        assertTrue(events.isEmpty());
    }

    /**
     * Replaying the load with the recorded slot and listener keeps the same express ad. Attaching
     * twice adds its view only once, and two show callbacks yield a single "showed".
     */
    @Test
    public void filledLoadRendersLoadsAndShowsOnceInTheContainer() {
        TTNativeExpressAd express = loadFilled();
        TTAdNative network = ad.getAdNative();
        network.loadBannerExpressAd(network.adSlot, network.listener);
        assertSame(express, ad.expressAd);
        ad.attachView(activity);
        ad.attachView(activity);
        View view = express.getExpressAdView();
        assertEquals(1, container.getChildCount());
        assertSame(view, container.getChildAt(0));
        express.interactionListener.onAdShow(view, 1);
        express.interactionListener.onAdShow(view, 1);
        assertEquals(Arrays.asList("loaded", "showed"), events);
    }

    /**
     * Choosing a dislike option takes the view out of the container and reports "closed". Destroy
     * then drops the express ad.
     */
    @Test
    public void dislikeRemovesTheViewAndDestroyDropsTheAd() {
        TTNativeExpressAd express = loadFilled();
        ad.attachView(activity);
        express.dislikeCallback.onSelected(0, "", false);
        assertEquals(0, container.getChildCount());
        assertEquals(Arrays.asList("loaded", "closed"), events);
        ad.destroy();
        assertNull(ad.expressAd);
    }

    /**
     * At xhdpi one dp is 2 px. An unmeasured container gives the 320 default. Laid out 700 px wide
     * with 50 px padding on each side, it leaves 600 px, which is 300 dp.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    public void slotWidthIsContainerDpElse320() {
        assertEquals(320f, ad.buildAdSlot().expressViewAcceptedWidth, 0f);
        container.setPadding(50, 0, 50, 0);
        container.layout(0, 0, 700, 100);
        assertEquals(300f, ad.buildAdSlot().expressViewAcceptedWidth, 0f);
    }
}
