// Stand-in for the XY ad SDK's AutoChain: loader chain kind for the auto strategy.
package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

public class AutoChain extends LoaderChain {
    public final PositionConfigBean positionConfig;

    public AutoChain(LoaderConfig config, PositionConfigBean positionConfig) {
        super(config);
        this.positionConfig = positionConfig;
    }
}
