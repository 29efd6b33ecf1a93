// Stand-in for the XY ad SDK's express ad adapter base: holds one ad item's request state for a network adapter.
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

import java.util.Map;

public abstract class BaseExpressAdapter {
    public final Context context;
    public final AdRequestConfig requestConfig;
    public final PositionConfigBean.PositionConfigItem positionConfigItem;
    public final AdEventListener adListener;
    public final AdContainer adContainer;
    public final String positionId;
    public String codeId;
    public String bidAdm;
    public boolean showPending;
    public TTAdNative adNative;
    public Map<String, Object> mediaExtraInfo;
    // what the adapter was told on a failed load, and how often it passed on to the next item
    public String loadFailMessage;
    public int loadNextCount;

    public BaseExpressAdapter(Context context, AdRequestConfig requestConfig, PositionConfigBean.PositionConfigItem positionConfigItem,
                              AdEventListener adListener, AdContainer adContainer, String positionId) {
        this.context = context;
        this.requestConfig = requestConfig;
        this.positionConfigItem = positionConfigItem;
        this.adListener = adListener;
        this.adContainer = adContainer;
        this.positionId = positionId;
        this.codeId = positionConfigItem.getAdId();
    }

    public abstract Object buildExtraJson() throws Throwable;

    public abstract String getBiddingToken();

    public abstract void loadAd();

    public abstract void destroy();

    public abstract void attachView(Activity activity);

    public Object buildAdInfoJson(Object ad) {
        return new JSONObject();
    }

    public void configureAdSlot(AdSlot.Builder builder) {
    }

    public TTAdNative getAdNative() {
        if (adNative == null) {
            adNative = TTAdSdk.getAdManager().createAdNative(context);
        }
        return adNative;
    }

    public void onLoadFailed(String message) {
        loadFailMessage = message;
    }

    public void loadNext() {
        loadNextCount++;
    }

    public void setMediaExtraInfo(Map<String, Object> mediaExtraInfo) {
        this.mediaExtraInfo = mediaExtraInfo;
    }
}
