/*
 * Keeps the shared state for one shortcut/ad cycle: a phase flag (2 idle, 1 loading), a count of
 * ads not yet finished, two ad handlers and a flow controller that ShortcutCheckCallback fills in,
 * and a LiveData of status codes. A cycle begins when requestShortcut registers a callback with
 * DeviceGate. Each finished ad goes through onAdFinished, which decrements the count. When the
 * count reaches zero it calls finishCycle; otherwise it schedules retryTask on EventBus after 10
 * seconds. finishCycle cancels that pending task, resets the phase to 2 and posts 3, and onCleared
 * destroys the handlers and releases the flow.
 */
package com.tool.shortcut.vm

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.xiang.yun.major.adcore.core.XYAdHandler
import java.util.concurrent.atomic.AtomicInteger
import unnamed.AdPolicy
import unnamed.DeviceGate
import unnamed.EventBus
import unnamed.EventLogger
import unnamed.FlowState
import unnamed.RetryRunnable

/**
 * 首页快捷功能 ViewModel
 * <p>
 * 管理桌面快捷方式的流程：
 * 旧 Shortcut 清理 → 设备状态检测 → 广告加载
 * </p>
 */
class HomeShortcutViewModel : ViewModel() {

    /** 上报事件时一并传递的标记 */
    var shortcutPinned = false

    // 广告流程
    var firstAdHandler: XYAdHandler? = null
    var secondAdHandler: XYAdHandler? = null
    /**
     * Replaced on each flow run by ShortcutCheckCallback, which releases the previous instance
     * first.
     */
    var flowController: FlowState? = null

    // 尚未结束的广告数量
    val retryCounter = AtomicInteger(0)

    // 对外暴露的状态
    val mutableState = MutableLiveData<Int>()
    /**
     * Read-only view of mutableState, so observers cannot post values themselves.
     */
    val state: LiveData<Int> = mutableState

    // 当前阶段：2 空闲，1 广告加载中
    @Volatile var phase = 2

    // 延迟执行的空闲检查
    val retryTask: Runnable = RetryRunnable(this)

    companion object {
        /**
         * 一个广告结束：隐藏容器，全部结束时完成本轮，否则 10 秒后再做空闲检查
         */
        @JvmStatic
        fun onAdFinished(model: HomeShortcutViewModel, group: ViewGroup) {
            group.visibility = View.GONE
            EventLogger.decryptString("")
            EventLogger.decryptString("") + model.retryCounter.get()
            // Decrement happens before the compare. With two ads loaded, the first end takes 2 to
            // 1 and schedules retryTask, and the second takes 1 to 0 and finishes the cycle. A
            // count that drops below zero also finishes it.
            if (model.retryCounter.decrementAndGet() <= 0) {
                model.finishCycle()
            } else {
                // The same retryTask instance is posted each time, which lets finishCycle cancel
                // it by reference.
                EventBus.postDelayed(model.retryTask, 10000L)
            }
        }

        @JvmStatic
        fun dispatchIdle(model: HomeShortcutViewModel) {
            model.notifyIdle()
        }

        @JvmStatic
        fun readState(model: HomeShortcutViewModel): Int {
            return model.phase
        }
    }

    /**
     * 发起快捷方式流程
     *
     * @param activity    Activity 上下文，用于更新快捷方式
     * @param adContainer 第一个广告的容器
     * @param adContainer_1 第二个广告的容器
     */
    fun requestShortcut(activity : Activity, adContainer: ViewGroup,adContainer_1: ViewGroup) {
        // 注册设备状态检测回调
        DeviceGate.register(ShortcutCheckCallback(activity, this, adContainer, adContainer_1))
    }

    /**
     * 空闲状态检查
     * <p>
     * 当前阶段不是空闲时，将状态发布为空闲。
     * </p>
     */
    fun notifyIdle() {
        // Only posts 2 while a cycle is mid-load; phase itself is left at 1 until finishCycle
        // runs.
        if (phase != 2) {
            mutableState.postValue(2)
        }
    }


    fun getStateData(): LiveData<Int> {
        return state
    }

    /**
     * 上报快捷方式相关事件
     *
     * @param eventName 事件名称
     * @param eventScene 事件场景标识
     */
    fun trackEvent(eventName: String, eventScene: String) {
        AdPolicy.logEvent(eventName, eventScene, shortcutPinned)
    }

    /**
     * 完成一轮流程
     * <p>
     * 取消延迟的空闲检查，阶段回到空闲，并发布状态 3。
     * </p>
     */
    fun finishCycle() {
        // Removing the task first keeps a queued idle check from posting 2 after the cycle has
        // already posted 3.
        EventBus.removeCallbacks(retryTask)
        phase = 2
        // postValue hands the value to the main thread, so ad callbacks may call this from any
        // thread; if several posts happen before dispatch, observers see only the last.
        mutableState.postValue(3)
    }

    /**
     * ViewModel销毁时释放所有资源
     */
    override fun onCleared() {
        super.onCleared()
        // 释放广告
        firstAdHandler?.destroy()
        secondAdHandler?.destroy()
        // 释放流程状态
        flowController?.release()
    }
}
