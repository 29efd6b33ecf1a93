// Stand-in for the Pangle (bytedance) ad SDK's TTAdNative: serves no ad unless a test's own call sets fill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;

public class TTAdNative {
    private final Context context;
    public boolean fill;
    public AdSlot adSlot;
    public NativeExpressAdListener listener;

    public TTAdNative(Context context) {
        this.context = context;
    }

    // filled: one express ad whose view is a blank View
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        this.adSlot = adSlot;
        this.listener = listener;
        if (fill) {
            listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(new View(context))));
        } else {
            listener.onError(20001, "no ad");
        }
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
