// Stand-in for the XY ad SDK's ResultObserver: holds loaders linked by next and the chain it watches.
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

public class ResultObserver {
    public final LoaderConfig config;
    public int level;
    public Object listener;
    public AdLoader headLoader;
    public LoaderChain chain;

    public ResultObserver(LoaderConfig config) {
        this.config = config;
    }

    public void setListener(Object listener) {
        this.listener = listener;
    }

    public void add(AdLoader loader) {
        if (headLoader == null) {
            headLoader = loader;
            return;
        }
        AdLoader last = headLoader;
        while (last.next != null) {
            last = last.next;
        }
        last.next = loader;
    }
}
