// Stand-in for the XY ad SDK's LoaderChain: the loaders of one priority, linked to the next chain.
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class LoaderChain {
    public final LoaderConfig config;
    public final List<AdLoader> loaders = new ArrayList<>();
    public ChainObservable observable;
    public int level;
    public LoaderChain next;

    public LoaderChain(LoaderConfig config) {
        this.config = config;
    }

    public void add(AdLoader loader) {
        loaders.add(loader);
    }
}
