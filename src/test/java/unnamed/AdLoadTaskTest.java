/*
 * Checks how XYAdHandler.load turns a position's config into the object it leaves in loadTarget.
 * Items with equal priority form one LoaderChain, and the chains link through next. The chain
 * class follows bidMode and the config's strategy flags. Bid items become linked loaders on an
 * observer that watches the head chain. setUp gives every test a handler for "pos" whose listener
 * records its callbacks in heard. tearDown clears the static configs, blocked ids and filter flag
 * so no test sees another's state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdLoadTaskTest {
    private final List<String> heard = new ArrayList<>();
    private XYAdHandler handler;
    private PositionConfigBean config;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdConfig.context = activity;
        handler = new XYAdHandler(activity, new XYAdRequest("pos"), null, new AdListenerBase() {
            @Override public void onAdLoaded() { heard.add("loaded"); }
            @Override public void onAdFailed(String msg) { heard.add("failed"); }
            @Override public void onAdFinished() { heard.add("finished"); }
        });
        // priorities 1, 1, 2
        config = new PositionConfigBean();
        // Priorities 1, 1 and 2 make two runs: a1 and a2 in the first, b1 in the second.
        config.adConfig.addAll(Arrays.asList(item("a1", 1), item("a2", 1), item("b1", 2)));
    }

    @After
    public void tearDown() {
        XYAdHandler.CONFIGS.clear();
        ItemFilter.BLOCKED_IDS.clear();
        AdConfig.filterEnabled = false;
    }

    private static PositionConfigBean.PositionConfigItem item(String id, int priority) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.adId = id;
        item.priorityS = priority;
        return item;
    }

    private static List<String> ids(List<AdLoader> loaders) {
        List<String> ids = new ArrayList<>();
        for (AdLoader l : loaders) ids.add(l.getConfigItem().adId);
        return ids;
    }

    /**
     * The config is registered only here, so a test can change config or bidMode before loading.
     * The empty-config test calls handler.load directly to skip registration.
     */
    private Object load() {
        XYAdHandler.CONFIGS.put("pos", config);
        handler.load();
        return handler.loadTarget;
    }

    /**
     * Expects a PlainChain head holding a1 and a2, a second chain holding b1 with priority 2, and
     * no third chain. The listener hears only "loaded".
     */
    @Test
    public void buildsOneChainPerPriorityRunAndHandsOverTheHead() {
        LoaderChain head = (LoaderChain) load();
        assertSame(PlainChain.class, head.getClass());
        assertEquals(Arrays.asList("a1", "a2"), ids(head.loaders));
        assertEquals(Arrays.asList("b1"), ids(head.next.loaders));
        assertEquals(2, head.next.config.priority);
        assertNull(head.next.next);
        assertEquals(Arrays.asList("loaded"), heard);
    }

    /**
     * A null bid list must not stop the priority chains from being built.
     */
    @Test
    public void noBidConfigsStillBuildsTheChains() {
        config.bidConfigs = null;
        LoaderChain head = (LoaderChain) load();
        assertEquals(Arrays.asList("a1", "a2"), ids(head.loaders));
    }

    /**
     * Each row sets the three flags, and bid configs are emptied and refilled with one item only
     * when the bid-config strategy is on. The chain is then read from the observer when load hands
     * one over, else from loadTarget itself.
     */
    @Test
    public void chainKindFollowsStrategyAndBidMode() {
        // {bidMode, autoStrategy, bid config strategy, kind}
        Object[][] cases = {
                {false, false, false, PlainChain.class}, {true, false, false, BidChain.class},
                {false, true, false, AutoChain.class}, {true, true, false, AutoBidChain.class},
                {false, false, true, ConfigChain.class}, {true, false, true, ConfigBidChain.class}};
        for (Object[] c : cases) {
            handler.bidMode = (Boolean) c[0];
            config.autoStrategy = (Boolean) c[1];
            config.bidStrategy = (Boolean) c[2];
            config.bidConfigs.clear();
            if (config.bidStrategy) config.bidConfigs.add(item("x", 0));
            Object target = load();
            LoaderChain head = target instanceof ResultObserver ? ((ResultObserver) target).chain : (LoaderChain) target;
            assertSame(c[3], head.getClass());
        }
    }

    /**
     * Bid items x1 and x2 link as headLoader and its next, with nothing after them. The observer's
     * chain is a BidChain over the priority 1 run, and the observer is that chain's only observer.
     */
    @Test
    public void bidItemsGoToTheObserverWithTheHeadChainAttached() {
        config.bidConfigs.addAll(Arrays.asList(item("x1", 0), item("x2", 0)));
        handler.bidMode = true;
        BidResultObserver observer = (BidResultObserver) load();
        assertEquals("x1", observer.headLoader.getConfigItem().adId);
        assertEquals("x2", observer.headLoader.next.getConfigItem().adId);
        assertNull(observer.headLoader.next.next);
        assertSame(BidChain.class, observer.chain.getClass());
        assertEquals(Arrays.asList("a1", "a2"), ids(observer.chain.loaders));
        assertEquals(Arrays.asList(observer), observer.chain.observable.observers);
    }

    /**
     * With the filter on, the blocked a2 is dropped from its run and a toast is shown.
     */
    @Test
    public void blockedItemIsLeftOutAndToastedWhenFilterIsOn() {
        AdConfig.filterEnabled = true;
        ItemFilter.BLOCKED_IDS.add("a2");
        LoaderChain head = (LoaderChain) load();
        assertEquals(Arrays.asList("a1"), ids(head.loaders));
        assertNotNull(ShadowToast.getLatestToast());
    }

    /**
     * Nothing is registered for "pos", so loadTarget stays null and the listener hears "failed"
     * then "finished", in that order.
     */
    @Test
    public void emptyConfigHandsOverNothingAndListenerHearsNoAd() {
        handler.load();
        assertNull(handler.loadTarget);
        assertEquals(Arrays.asList("failed", "finished"), heard);
    }
}
