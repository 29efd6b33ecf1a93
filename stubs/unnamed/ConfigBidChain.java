// Stand-in for the XY ad SDK's ConfigBidChain: loader chain kind for the bid config strategy in bid mode.
package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

public class ConfigBidChain extends LoaderChain {
    public final PositionConfigBean positionConfig;

    public ConfigBidChain(LoaderConfig config, PositionConfigBean positionConfig) {
        super(config);
        this.positionConfig = positionConfig;
    }
}
