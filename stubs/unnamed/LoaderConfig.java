// Stand-in for the XY ad SDK's LoaderConfig: settings shared by a chain's or observer's loaders.
package unnamed;

import android.content.Context;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.core.XYAdHandler;

public class LoaderConfig {
    public XYAdHandler handler;
    public String tag;
    public Extra extra;
    public int autoStrategyType;
    public String autoStrategyId;
    public boolean bidStrategy;
    public int priority;
    public String sessionId;
    public AdSession session;
    public Context context;
    public AdContainer container;
    public String stgId;
    public int positionType;
    public String bidKey;
    public boolean autoStrategy;

    public void setPriority(int priority) { this.priority = priority; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public void setSession(AdSession session) { this.session = session; }
    public void setContext(Context context) { this.context = context; }
    public void setContainer(AdContainer container) { this.container = container; }
    public void setStgId(String stgId) { this.stgId = stgId; }
    public void setPositionType(int positionType) { this.positionType = positionType; }
    public void setBidKey(String bidKey) { this.bidKey = bidKey; }
    public void setAutoStrategy(boolean autoStrategy) { this.autoStrategy = autoStrategy; }

    public static class Extra {
        public XYAdRequest request;
        public long startTime;
    }
}
