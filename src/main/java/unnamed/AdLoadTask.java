/*
 * Builds the loaders for one ad position request and hands them to the handler for loading. run()
 * reads the request parameters and the position config. It turns each bid config item that passes
 * the optional filter into a loader, and collects the valid ones into one bid or plain result
 * observer, chosen by bidMode. It then walks the ad config items and groups them into linked chain
 * nodes, one node per run of equal priority; auto-strategy and config-chain modes build a single
 * node and add no loaders to it. Finally it passes the callback to dispatchLoad together with the
 * observer (carrying the head chain), or with the head chain alone if no observer was made.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

/**
 * 广告加载任务
 */
public final class AdLoadTask
        implements Runnable {

    public final XYAdHandler adHandler;
    public final AdLoaderFactory.LoadParams loadParams;
    public final Runnable          callback;

    public AdLoadTask(XYAdHandler adHandler, AdLoaderFactory.LoadParams loadParams, Runnable callback) {
        this.adHandler = adHandler;
        this.loadParams = loadParams;
        this.callback = callback;
    }

    @Override
    public final void run() {
        String location;
        boolean bidMode;
        Context context;
        PositionConfigBean positionConfig;

        // Fails fast on a missing handler before any config is read or any loader is built.
        Objects.requireNonNull(adHandler);
        location = loadParams.location;
        bidMode = loadParams.bidMode;
        context = loadParams.context;
        positionConfig = loadParams.positionConfig;
        XYAdHandler handler = loadParams.handler;
        String sessionId = handler.getSessionId();
        String tag = loadParams.tag;
        AdSession session = handler.getSession();
        AdContainer adContainer = handler.getContainer();
        XYAdRequest param = loadParams.request;
        long startTime = loadParams.startTime;
        int autoStrategyType = positionConfig.getAutoStrategyType();
        boolean isAutoStrategy = positionConfig.isAutoStrategy();
        boolean isBidStrategy = positionConfig.isBidStrategy();
        // 有竞价配置且配置不是来自缓存时走配置链
        boolean isConfigChain = isBidStrategy && positionConfig.getBidConfigs() != null && positionConfig.getBidConfigs().size() > 0 && !positionConfig.isConfigFromCache();
        if (DebugConfig.isDebug()) {
            if (isBidStrategy && !isConfigChain) {
                if (positionConfig.isConfigFromCache()) {
                    MessageBuilder.setup("", "", "");
                } else {
                    MessageBuilder.setup("", "", "");
                }
            }
        }
        String autoStrategyId = positionConfig.getAutoStrategyId();
        // The bound of 899999999 plus the offset gives a nine-digit id from 100000000 to
        // 999999999, drawn once per run and shared by every loader that gets a logId.
        int logId = new Random(System.nanoTime()).nextInt(899999999) + 100000000;

        StringCipher.decrypt("");
        StringCipher.decrypt("");
        int adPositionType = positionConfig.getAdPositionType();
        PositionTypes.PositionInfo positionInfo = PositionRegistry.getInstance().lookup(adPositionType);
        int positionCode = positionInfo.code;
        int positionLevel = positionInfo.level;
        // A null bid config list is treated as empty, so the first loop is skipped and no observer
        // is created.
        ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = positionConfig.getBidConfigs() != null ? positionConfig.getBidConfigs() : new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> adConfigs = positionConfig.getAdConfig();
        // The single placeholder item makes the second loop run exactly once, producing one chain
        // node that holds no loaders.
        if (isConfigChain) {
            adConfigs = new ArrayList<>();
            adConfigs.add(new PositionConfigBean.PositionConfigItem());
        }
        // A null filter means no item is ever blocked.
        ItemFilter itemFilter = !AdConfig.isFilterEnabled() ? null : new ItemFilter();
        // One Extra instance is assigned to every LoaderConfig built below, so all loaders share
        // the same request and start time.
        LoaderConfig.Extra extra = new LoaderConfig.Extra();
        extra.request = param;
        extra.startTime = startTime;
        PlainResultObserver plainObserver = null;
        BidResultObserver bidObserver = null;
        boolean filtered = false;
        // Each bid config item becomes at most one loader; an item is skipped if it is blocked, if
        // the factory returns null, or if the loader is invalid.
        for (PositionConfigBean.PositionConfigItem item : bidConfigs) {
            // 经过过滤
            if (itemFilter != null && itemFilter.isBlocked(item)) {
                filtered = true;
                continue;
            }
            // 创建loader
            AdLoader createLoader = AdLoaderFactory.createLoader(location, context, item, session, adContainer, param, startTime, sessionId, handler, positionCode);
            if (createLoader == null) {
                item.getAdPlatform();
                StringCipher.decrypt("");
                StringCipher.decrypt("");
            } else {
                createLoader.setPositionConfig(positionConfig);
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                item.getAdId();
                AdLoaderFactory.LoaderBuilder builder = new AdLoaderFactory.LoaderBuilder(null);
                builder.setConfig(item);
                builder.setItem(item);
                builder.build();
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                // Only valid loaders get a config and reach an observer.
                if (createLoader.isValid()) {
                    LoaderConfig loaderConfig = new LoaderConfig();
                    loaderConfig.handler = handler;
                    loaderConfig.setPriority(0);
                    loaderConfig.setSessionId(sessionId);
                    loaderConfig.tag = tag;
                    loaderConfig.setSession(session);
                    loaderConfig.setContext(context);
                    loaderConfig.setContainer(adContainer);
                    loaderConfig.setStgId(positionConfig.getStgId());
                    loaderConfig.setPositionType(adPositionType);
                    loaderConfig.setBidKey(location);
                    loaderConfig.extra = extra;
                    loaderConfig.setAutoStrategy(isAutoStrategy);
                    loaderConfig.autoStrategyType = autoStrategyType;
                    loaderConfig.autoStrategyId = autoStrategyId;
                    loaderConfig.bidStrategy = isBidStrategy;
                    // In bid mode, a loader that cannot bid has bidding switched off and is
                    // reported with code 508, but it is not added to any observer.
                    if (bidMode) {
                        if (!createLoader.supportsBidding()) {
                            createLoader.setBiddingEnabled(false);
                            StatisticsReporter.report(createLoader.getStatisticsAdBean(), 508, StringCipher.decrypt(""));
                            StringCipher.decrypt("");
                            item.getAdPlatform();
                        } else {
                            // The observer is created lazily from the first accepted loader's
                            // config (priority 0); the configs built for later loaders are
                            // discarded.
                            if (bidObserver == null) {
                                bidObserver = new BidResultObserver(loaderConfig);
                                bidObserver.level = positionLevel;
                                bidObserver.setListener(AdLoaderFactory.createListener(bidObserver, isAutoStrategy, isConfigChain));
                            }
                            bidObserver.add(createLoader);
                            // The observer's position level is copied into each loader's
                            // statistics bean so the reports carry it.
                            createLoader.getStatisticsAdBean().setLevel(bidObserver.level);
                        }
                    } else {
                        if (plainObserver == null) {
                            plainObserver = new PlainResultObserver(loaderConfig);
                            plainObserver.level = positionLevel;
                            plainObserver.setListener(AdLoaderFactory.createListener(plainObserver, isAutoStrategy, isConfigChain));
                        }
                        plainObserver.add(createLoader);
                        createLoader.getStatisticsAdBean().setLevel(plainObserver.level);
                    }
                }
            }
        }
        // Starting at -1 makes the first item open a new node for any non-negative priority.
        int nextPriority = -1;
        LoaderChain headChain = null;
        LoaderChain lastChain = null;
        String sharedKey = null;
        for (PositionConfigBean.PositionConfigItem item : adConfigs) {
            // 自动策略和配置链只建一个链节点，不在这里创建loader
            boolean useStrategyChain = isAutoStrategy || isConfigChain;
            AdLoader adLoader = null;
            if (!useStrategyChain) {
                // The factory result supplies the loader, a blocked flag and a message; a null
                // loader skips the item.
                AdLoaderFactory.LoadResult loadResult = AdLoaderFactory.createResult(loadParams, item, positionInfo, itemFilter);
                // 过滤标记是叠加的
                filtered |= loadResult.blocked;
                adLoader = loadResult.loader;
                if (adLoader == null) {
                    TextUtils.isEmpty(loadResult.message);
                    continue;
                }
                // Loaders of this source type share the request key of the first such loader, plus
                // the run's logId; the observer's loaders get the same values after the loop.
                if (StringCipher.decrypt("").equals(adLoader.getConfigItem().getSourceType())) {
                    if (sharedKey == null) {
                        sharedKey = adLoader.requestKey;
                        MessageBuilder.setup("", "", "");
                    }
                    adLoader.sharedRequestKey = sharedKey;
                    adLoader.logId = logId;
                }
            }
            // Consecutive items with equal priority share a node: priorities 1,1,2,1 give nodes
            // [1,1] -> [2] -> [1], because the last item differs from the previous 2 and opens a
            // new node.
            int s = item.getPriorityS();
            if (useStrategyChain) {
                // Forcing priority 1 means only the first item opens a node, and every later item
                // reuses it.
                s = 1;
            }
            LoaderChain loaderChain;
            if (nextPriority != s) {
                LoaderConfig loaderConfig2 = new LoaderConfig();
                loaderConfig2.handler = handler;
                loaderConfig2.setPriority(s);
                loaderConfig2.setSessionId(sessionId);
                loaderConfig2.tag = tag;
                loaderConfig2.setSession(session);
                loaderConfig2.setContext(context);
                loaderConfig2.setContainer(adContainer);
                loaderConfig2.setStgId(positionConfig.getStgId());
                loaderConfig2.setBidKey(location);
                loaderConfig2.extra = extra;
                loaderConfig2.setPositionType(adPositionType);
                loaderConfig2.setAutoStrategy(isAutoStrategy);
                loaderConfig2.autoStrategyType = autoStrategyType;
                loaderConfig2.autoStrategyId = autoStrategyId;
                loaderConfig2.bidStrategy = isBidStrategy;
                // The node class depends only on the auto-strategy, config-chain and bid flags,
                // which are fixed for the whole run.
                if (isAutoStrategy) {
                    if (bidMode) {
                        loaderChain = new AutoBidChain(loaderConfig2, positionConfig);
                    } else {
                        loaderChain = new AutoChain(loaderConfig2, positionConfig);
                    }
                } else if (isConfigChain) {
                    if (bidMode) {
                        loaderChain = new ConfigBidChain(loaderConfig2, positionConfig);
                    } else {
                        loaderChain = new ConfigChain(loaderConfig2, positionConfig);
                    }
                } else if (bidMode) {
                    loaderChain = new BidChain(loaderConfig2);
                } else {
                    loaderChain = new PlainChain(loaderConfig2);
                }
                // Each new node gets the observer that matches the mode, in an observable created
                // on first need, so the observer learns of that node's results.
                ResultObserver targetObserver = bidMode ? bidObserver : plainObserver;
                if (targetObserver != null) {
                    if (loaderChain.observable == null) {
                        loaderChain.observable = new ChainObservable();
                    }
                    loaderChain.observable.addObserver(targetObserver);
                }
                loaderChain.level = positionLevel;
                if (headChain == null) {
                    headChain = loaderChain;
                } else {
                    Objects.requireNonNull(lastChain);
                    // Every node linked after the head must be of exactly the same class as the
                    // node before it, or the run aborts with IllegalArgumentException.
                    if (loaderChain.getClass() != lastChain.getClass()) {
                        throw new IllegalArgumentException(StringCipher.decrypt(""));
                    }
                    lastChain.next = loaderChain;
                }
                nextPriority = s;
            } else {
                loaderChain = lastChain;
            }
            // In strategy mode, adLoader stays null, so the nodes carry no loaders.
            if (!useStrategyChain && adLoader != null) {
                loaderChain.add(adLoader);
            }
            lastChain = loaderChain;
        }
        // The toast appears once if any item was blocked in either loop.
        if (filtered) {
            Toast.makeText(AdConfig.getContext(), StringCipher.decrypt(""), Toast.LENGTH_SHORT).show();
        }
        ResultObserver targetObserver2 = bidMode ? bidObserver : plainObserver;
        if (!isAutoStrategy) {
            MessageBuilder.setup("", "", "");
            // The observer's loaders form a list linked by next, starting at headLoader; sharedKey
            // may still be null here if no ad config loader of this source type was made.
            AdLoader adLoader2 = targetObserver2 != null ? targetObserver2.headLoader : null;
            while (adLoader2 != null) {
                String sourceType = adLoader2.getConfigItem() != null ? adLoader2.getConfigItem().getSourceType() : null;
                if (StringCipher.decrypt("").equals(sourceType)) {
                    adLoader2.sharedRequestKey = sharedKey;
                    adLoader2.logId = logId;
                }
                adLoader2 = adLoader2.next;
            }
        }
        // The observer, when present, carries the head chain, so a single dispatch covers both the
        // bid or plain loaders and the priority chain.
        if (targetObserver2 != null) {
            if (headChain != null) {
                targetObserver2.chain = headChain;
            }
            adHandler.dispatchLoad(callback, targetObserver2);
        } else {
            adHandler.dispatchLoad(callback, headChain);
        }
    }
}
