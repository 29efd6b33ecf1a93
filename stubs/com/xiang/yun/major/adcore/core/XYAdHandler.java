// Stand-in for the XY ad SDK's XYAdHandler: loads one ad position through unnamed.AdLoadTask and tells its listener.
package com.xiang.yun.major.adcore.core;

import android.app.Activity;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import unnamed.AdContainer;
import unnamed.AdListenerBase;
import unnamed.AdLoadTask;
import unnamed.AdLoaderFactory;
import unnamed.AdSession;

public class XYAdHandler {
    // Position configs by position id: the stand-in fetches none, only a test's own call puts one here.
    public static final Map<String, PositionConfigBean> CONFIGS = new HashMap<>();

    private final Activity activity;
    private final XYAdRequest request;
    private final AdContainer container;
    private AdListenerBase listener;
    private final String sessionId = UUID.randomUUID().toString();
    private final AdSession session = new AdSession(sessionId);
    public boolean bidMode;
    // what AdLoadTask handed to dispatchLoad
    public Runnable loadCallback;
    public Object loadTarget;

    public XYAdHandler(Activity activity, XYAdRequest request, AdContainer container, AdListenerBase listener) {
        this.activity = activity;
        this.request = request;
        this.container = container;
        this.listener = listener;
    }

    public void load() {
        AdLoaderFactory.LoadParams params = new AdLoaderFactory.LoadParams();
        params.location = request.getPositionId();
        params.context = activity;
        params.handler = this;
        params.request = request;
        params.startTime = System.currentTimeMillis();
        params.tag = request.getPositionId();
        params.bidMode = bidMode;
        PositionConfigBean config = CONFIGS.get(request.getPositionId());
        params.positionConfig = config != null ? config : new PositionConfigBean();
        new AdLoadTask(this, params, null).run();
    }

    public void dispatchLoad(Runnable callback, Object target) {
        loadCallback = callback;
        loadTarget = target;
        if (listener == null) {
            return;
        }
        if (target == null) {
            listener.onAdFailed("no ad");
            listener.onAdFinished();
        } else {
            listener.onAdLoaded();
        }
    }

    public void show(Activity activity) {
        if (loadTarget == null || listener == null) {
            return;
        }
        listener.onAdShowed();
        listener.onAdClosed();
        listener.onAdFinished();
    }

    public void destroy() {
        listener = null;
        loadCallback = null;
        loadTarget = null;
    }

    public String getSessionId() {
        return sessionId;
    }

    public AdSession getSession() {
        return session;
    }

    public AdContainer getContainer() {
        return container;
    }
}
