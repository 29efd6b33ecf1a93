// Stand-in for the XY ad SDK's AdLoader: loads one ad item; here it only holds the item and its links.
package com.xiang.yun.major.adcore.ad.loader;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.data.StatisticsAdBean;

public class AdLoader {
    public String requestKey;
    public String sharedRequestKey;
    public int logId;
    public AdLoader next;
    public PositionConfigBean positionConfig;
    public boolean biddingEnabled = true;
    private final PositionConfigBean.PositionConfigItem configItem;
    private final StatisticsAdBean statisticsAdBean = new StatisticsAdBean();

    public AdLoader(PositionConfigBean.PositionConfigItem configItem) {
        this.configItem = configItem;
    }

    public PositionConfigBean.PositionConfigItem getConfigItem() {
        return configItem;
    }

    public void setPositionConfig(PositionConfigBean positionConfig) {
        this.positionConfig = positionConfig;
    }

    public boolean isValid() {
        return true;
    }

    public boolean supportsBidding() {
        return true;
    }

    public void setBiddingEnabled(boolean biddingEnabled) {
        this.biddingEnabled = biddingEnabled;
    }

    public StatisticsAdBean getStatisticsAdBean() {
        return statisticsAdBean;
    }
}
