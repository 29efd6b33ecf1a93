// Stand-in for the Pangle (bytedance) ad SDK's TTAdManager: makes ad natives; no bidding tokens.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public String getBiddingToken(AdSlot adSlot, boolean express, int adType) {
        return null;
    }
}
