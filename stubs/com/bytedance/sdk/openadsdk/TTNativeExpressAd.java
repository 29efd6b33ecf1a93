// Stand-in for the Pangle (bytedance) ad SDK's TTNativeExpressAd: one express ad; render() reports success.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import java.util.Map;

public class TTNativeExpressAd {
    private final View view;
    public int slideIntervalTime;
    public Object downloadListener;
    public ExpressAdInteractionListener interactionListener;
    public TTAdDislike.DislikeInteractionCallback dislikeCallback;

    public TTNativeExpressAd(View view) {
        this.view = view;
    }

    public View getExpressAdView() {
        return view;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return null;
    }

    public void setSlideIntervalTime(int ms) {
        slideIntervalTime = ms;
    }

    public void setDownloadListener(Object listener) {
        downloadListener = listener;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    /**
     * Calls onRenderSuccess at once with size 0 by 0 and never onRenderFail, while the Pangle SDK
     * renders asynchronously and can report failure.
     */
    public void render() {
        interactionListener.onRenderSuccess(view, 0, 0);
    }

    public void destroy() {
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
