// Stand-in for the XY ad SDK's ItemFilter: blocks ad items; the stand-in blocks only ad ids a test's own call puts here.
package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.HashSet;
import java.util.Set;

public class ItemFilter {
    public static final Set<String> BLOCKED_IDS = new HashSet<>();

    public boolean isBlocked(PositionConfigBean.PositionConfigItem item) {
        return BLOCKED_IDS.contains(item.getAdId());
    }
}
