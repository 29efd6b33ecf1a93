/*
 * Loads one banner express ad through the ad SDK, renders it, and forwards its click, exposure,
 * render and dislike events to adListener. buildAdSlot sizes the request from the container's
 * inner width and serves both loadAd and getBiddingToken. Control runs from loadAd to the SDK load
 * callback, which keeps the first ad, installs interactionListener and calls render; onAdLoaded is
 * reported only after rendering succeeds. attachView reinstalls the listeners, adds a dislike
 * handler and places the view in the container, and destroy releases the ad. Load and render
 * failures both go to loadNext.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class BannerExpressAd extends BaseExpressAdapter {

    public TTNativeExpressAd expressAd;
    public TTNativeExpressAd.ExpressAdInteractionListener interactionListener;

    //传给setExpressViewAcceptedSize()的高度，默认为0
    public int expressHeight = 0;

    //只处理首次加载回调和首次曝光回调
    public final AtomicInteger loadCount = new AtomicInteger(0);
    public final AtomicInteger showCount = new AtomicInteger(0);

    public BannerExpressAd(Context context, AdRequestConfig requestConfig, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adListener, AdContainer adContainer, String positionId) {
        super(context, requestConfig, positionConfigItem, adListener, adContainer, positionId);
    }

    @Override
    public Object buildExtraJson() throws Throwable {
        return buildAdInfoJson(expressAd);
    }

    /**
     * Falls back to a width of 320 when there is no container or it has no width yet; otherwise a
     * container 1080px wide with 24px padding on each side passes 1032px to px2dp. The bid payload
     * is added only when non-empty, and configureAdSlot runs on the builder after these settings
     * and before build.
     */
    public final AdSlot buildAdSlot() {
        int expressWidth = 320;

        if (this.adContainer != null && this.adContainer.getContainer() != null) {
            ViewGroup viewGroup = this.adContainer.getContainer();
            int width = viewGroup.getWidth() - viewGroup.getPaddingStart() - viewGroup.getPaddingEnd();
            if (width > 0) {
                expressWidth = AdViewUtils.px2dp(width);
            }

        }

        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(this.codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressWidth, this.expressHeight)
                .setImageAcceptedSize(640, 320);
        if (!TextUtils.isEmpty(this.bidAdm)) {
            builder.withBid(this.bidAdm);
        }

        configureAdSlot(builder);

        return builder.build();
    }

    @Override
    public String getBiddingToken() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 1);
    }

    @Override
    public void loadAd() {
        this.getAdNative().loadBannerExpressAd(buildAdSlot(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int errorCode, String msg) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                // Reports the error code and the SDK message as one string before moving on
                // through loadNext.
                onLoadFailed(StringBuilderHelper.of(errorCode).append(StringDecoder.decode("")).append(msg).toString());

                //加载失败，轮到下一个
                loadNext();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ad) {
                // An empty list returns without reporting failure or calling loadNext, so no
                // further callback comes from this load.
                if (ad.size() == 0) {
                    return;
                }

                //只处理首次加载回调
                int loadTimes = loadCount.incrementAndGet();
                StringDecoder.decode("");
                // The counter is never reset in this class, so only the first non-empty load
                // callback over the object's life is handled.
                if (loadTimes > 1) {
                    return;
                }

                // Only the first ad is kept, matching the ad count of 1 requested in buildAdSlot.
                BannerExpressAd.this.expressAd = ad.get(0);

                BannerExpressAd.this.setMediaExtraInfo(BannerExpressAd.this.expressAd.getMediaExtraInfo());

                //设置轮播间隔（秒）
                if (AdConfigCenter.getConfig() != null && AdConfigCenter.getConfig().getBannerSlideInterval() > 0) {
                    int slideIntervalTime = AdConfigCenter.getConfig().getBannerSlideInterval();
                    StringDecoder.decode("");
                    if (slideIntervalTime > 0) {
                        // Converts seconds to milliseconds, so 5 becomes 5000.
                        BannerExpressAd.this.expressAd.setSlideIntervalTime(1000 * slideIntervalTime);
                    }
                }

                BannerExpressAd.this.expressAd.setDownloadListener(new AppDownloadListener());

                // Kept in a field so attachView can reinstall the same listener on the ad.
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }

                        StringDecoder.decode("");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        //只处理首次曝光回调
                        int showTimes = showCount.incrementAndGet();
                        StringDecoder.decode("");
                        if (showTimes > 1) {
                            return;
                        }

                        showPending = false;

                        if (adListener != null) {
                            adListener.onAdShowed();
                        }

                        StringDecoder.decode("");
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        // A render failure moves on through loadNext without calling onLoadFailed.
                        loadNext();

                        StringDecoder.decode("");
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Load success is reported only here, after rendering, so listeners never
                        // get onAdLoaded for an ad that failed to render.
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }

                        StringDecoder.decode("");
                    }
                };

                BannerExpressAd.this.expressAd.setExpressInteractionListener(interactionListener);

                // Rendering starts only after the interaction listener is set, so the render
                // callbacks above reach it.
                BannerExpressAd.this.expressAd.render();
            }
        });
    }

    @Override
    public void destroy() {
        // Nulling the field makes a later attachView do nothing until a new ad loads.
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public void attachView(Activity activity) {
        //广告视图已有父布局时不再重复添加，否则addView会报child已经存在
        if (this.expressAd != null && expressAd.getExpressAdView().getParent() == null) {
            AdContainer container = this.adContainer;
            if (container != null && container.getContainer() != null) {
                // Reinstalls the download listener and the interactionListener saved during load
                // before the view is added.
                expressAd.setDownloadListener(new AppDownloadListener());

                expressAd.setExpressInteractionListener(interactionListener);

                // Picking a dislike option removes the ad view from its parent and reports
                // onAdClosed; onShow and onCancel notify no listener.
                expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onShow() {
                        StringDecoder.decode("");
                    }

                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        StringDecoder.decode("");

                        if (expressAd != null) {
                            AdViewUtils.removeFromParent(expressAd.getExpressAdView());
                        }

                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onCancel() {
                        StringDecoder.decode("");
                    }
                });

                //添加到该视图
                this.adContainer.getContainer().addView(expressAd.getExpressAdView());
            }
        }
    }
}
