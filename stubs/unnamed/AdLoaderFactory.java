// Stand-in for the XY ad SDK's AdLoaderFactory: makes loaders for ad items; no ad logic.
package unnamed;

import android.content.Context;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

public final class AdLoaderFactory {

    public static AdLoader createLoader(String location, Context context, PositionConfigBean.PositionConfigItem item, AdSession session,
                                        AdContainer container, XYAdRequest request, long startTime, String sessionId,
                                        XYAdHandler handler, int positionCode) {
        return new AdLoader(item);
    }

    // a blocked item gets no loader
    public static LoadResult createResult(LoadParams params, PositionConfigBean.PositionConfigItem item,
                                          PositionTypes.PositionInfo positionInfo, ItemFilter filter) {
        LoadResult result = new LoadResult();
        if (filter != null && filter.isBlocked(item)) {
            result.blocked = true;
            result.message = item.getAdId();
        } else {
            result.loader = new AdLoader(item);
        }
        return result;
    }

    public static Object createListener(ResultObserver observer, boolean autoStrategy, boolean configChain) {
        return observer;
    }

    // What XYAdHandler hands to AdLoadTask.
    public static class LoadParams {
        public String location;
        public boolean bidMode;
        public Context context;
        public PositionConfigBean positionConfig;
        public XYAdHandler handler;
        public String tag;
        public XYAdRequest request;
        public long startTime;
    }

    public static class LoaderBuilder {
        public final Object source;
        public PositionConfigBean.PositionConfigItem config;
        public PositionConfigBean.PositionConfigItem item;

        public LoaderBuilder(Object source) {
            this.source = source;
        }

        public void setConfig(PositionConfigBean.PositionConfigItem config) {
            this.config = config;
        }

        public void setItem(PositionConfigBean.PositionConfigItem item) {
            this.item = item;
        }

        public LoaderBuilder build() {
            return this;
        }
    }

    public static class LoadResult {
        public AdLoader loader;
        public boolean blocked;
        public String message;
    }
}
