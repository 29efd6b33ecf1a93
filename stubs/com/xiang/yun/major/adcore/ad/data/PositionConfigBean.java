// Stand-in for the XY ad SDK's PositionConfigBean: one ad position's config (strategy and ad items).
package com.xiang.yun.major.adcore.ad.data;

import java.util.ArrayList;

public class PositionConfigBean {
    public int autoStrategyType;
    public boolean autoStrategy;
    public boolean bidStrategy;
    public boolean configFromCache;
    public String autoStrategyId;
    public String stgId;
    public int adPositionType;
    public ArrayList<PositionConfigItem> bidConfigs = new ArrayList<>();
    public ArrayList<PositionConfigItem> adConfig = new ArrayList<>();

    public int getAutoStrategyType() { return autoStrategyType; }
    public boolean isAutoStrategy() { return autoStrategy; }
    public boolean isBidStrategy() { return bidStrategy; }
    public boolean isConfigFromCache() { return configFromCache; }
    public String getAutoStrategyId() { return autoStrategyId; }
    public String getStgId() { return stgId; }
    public int getAdPositionType() { return adPositionType; }
    public ArrayList<PositionConfigItem> getBidConfigs() { return bidConfigs; }
    public ArrayList<PositionConfigItem> getAdConfig() { return adConfig; }

    // One ad item of the position.
    public static class PositionConfigItem {
        public String adPlatform;
        public String adId;
        public int priorityS;
        public String sourceType;

        public String getAdPlatform() { return adPlatform; }
        public String getAdId() { return adId; }
        public int getPriorityS() { return priorityS; }
        public String getSourceType() { return sourceType; }
    }
}
