// Stand-in for the XY ad SDK's AutoBidChain: loader chain kind for the auto strategy in bid mode.
package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

public class AutoBidChain extends LoaderChain {
    public final PositionConfigBean positionConfig;

    public AutoBidChain(LoaderConfig config, PositionConfigBean positionConfig) {
        super(config);
        this.positionConfig = positionConfig;
    }
}
