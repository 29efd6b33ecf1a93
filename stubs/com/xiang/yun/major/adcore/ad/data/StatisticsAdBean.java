// Stand-in for the XY ad SDK's StatisticsAdBean: statistics of one ad loader.
package com.xiang.yun.major.adcore.ad.data;

public class StatisticsAdBean {
    public int level;

    public void setLevel(int level) {
        this.level = level;
    }
}
