// Stand-in for the XY ad SDK's ConfigChain: loader chain kind for the bid config strategy.
package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

public class ConfigChain extends LoaderChain {
    public final PositionConfigBean positionConfig;

    public ConfigChain(LoaderConfig config, PositionConfigBean positionConfig) {
        super(config);
        this.positionConfig = positionConfig;
    }
}
