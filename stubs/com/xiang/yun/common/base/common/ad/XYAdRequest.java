// Stand-in for the XY ad SDK's XYAdRequest: the ad position an ad is asked for.
package com.xiang.yun.common.base.common.ad;

public class XYAdRequest {
    private final String positionId;

    public XYAdRequest(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }
}
