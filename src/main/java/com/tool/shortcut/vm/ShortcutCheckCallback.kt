/*
 * Runs when DeviceGate reports ready. It first removes three dynamic shortcuts when
 * ShortcutCleaner asks for cleanup, then picks a branch from the device state. In the first
 * branch, guarded by phase 2, it sets phase 1 and loads up to two ads into the caller's
 * containers, counting each in retryCounter, and ends the cycle at once if none started.
 * Otherwise, when a flow condition holds, it swaps the model's FlowState for a new one wired to a
 * FlowListener. It then loads one ad with no container through a ReadyCallback. The ad callbacks
 * receive the model and report back through it.
 */
package com.tool.shortcut.vm

import android.app.Activity
import android.text.TextUtils
import android.view.ViewGroup
import androidx.core.content.pm.ShortcutManagerCompat
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.core.XYAdHandler
import unnamed.AdPolicy
import unnamed.AdShowCallback
import unnamed.DeviceGate
import unnamed.EventLogger
import unnamed.FlowListener
import unnamed.FlowState
import unnamed.ListUtils
import unnamed.MessageBuilder
import unnamed.PrefsStore
import unnamed.ReadyCallback
import unnamed.SecondAdCallback
import unnamed.ShortcutCleaner

/**
 * 设备检测回调
 * 检测通过后触发广告展示流程
 */
class ShortcutCheckCallback(
    private val activity: Activity,
    private val model: HomeShortcutViewModel,
    private val group: ViewGroup,
    private val adContainer_1: ViewGroup
) : DeviceGate.Callback{
    override fun onReady() {
        // 要移除的旧版动态Shortcut ID
        val firstShortcutId = EventLogger.decryptString("")
        val secondShortcutId = EventLogger.decryptString("")
        val thirdShortcutId = EventLogger.decryptString("")

        // Any exception from removeDynamicShortcuts is caught and printed, so the ad steps below
        // still run.
        if (ShortcutCleaner.needsCleanup()) {
            try {
                val toRemove = ListUtils.toList(
                    firstShortcutId,
                    secondShortcutId,
                    thirdShortcutId
                )

                ShortcutManagerCompat.removeDynamicShortcuts(activity, toRemove)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // 设备状态
        if (DeviceGate.isLocked() || DeviceGate.isSupported()) {
            // Phase 2 means idle, so an onReady arriving while ads are still loading skips this
            // branch and leaves the current handlers in place.
            if(HomeShortcutViewModel.readState(model) == 2){
                // 状态锁定
                model.phase = 1

                /************第一个广告创建开始************/

                // 广告总开关判断
                if (AdPolicy.isEnabled()) {
                    var finalUnitId: String? = null
                    // 云控判断
                    val remoteUnitId = PrefsStore.getString(AdPolicy.KEY_AD_UNIT_ID, "")

                    // TextUtils.isEmpty treats null and "" alike. A missing or empty remote value
                    // falls back to AdPolicy.DEFAULT_AD_UNIT, and any other value is used as is.
                    if (TextUtils.isEmpty(remoteUnitId)) {
                        // 云控为空 -> 用默认广告位
                        finalUnitId = AdPolicy.DEFAULT_AD_UNIT
                    } else {
                        // 云控不为空 -> 用云控广告位
                        finalUnitId = remoteUnitId
                    }

                    val request = XYAdRequest(finalUnitId)
                    val container = MessageBuilder.createContainer(group)
                    val ggCallback = AdShowCallback(group,model,activity)
                    // Kept on the model so onCleared can destroy it.
                    model.firstAdHandler = XYAdHandler(activity, request, container, ggCallback)

                    // The count rises before load(), so a finish callback that fires early still
                    // finds it at 1 or more.
                    model.retryCounter.incrementAndGet()
                    model.firstAdHandler?.load()
                }

                /************第一个广告创建结束************/

                /************第二个广告创建开始************/

                if(DeviceGate.isLocked() || !DeviceGate.isSupported()){
                }else {
                    // 广告总开关判断
                    if(AdPolicy.isEnabled()){
                        // 广告位
                        val secondSpaceId = EventLogger.decryptString("")

                        // 创建请求
                        val request = XYAdRequest(secondSpaceId)

                        // 用 adContainer_1 作为第二个广告的容器
                        val container = MessageBuilder.createContainer(adContainer_1)

                        // 第二个广告的回调
                        val ggCallback = SecondAdCallback(adContainer_1, model, activity)

                        // 创建广告
                        model.secondAdHandler = XYAdHandler(activity, request, container, ggCallback)

                        // 计数
                        model.retryCounter.incrementAndGet()

                        // 加载
                        model.secondAdHandler?.load()
                    }
                }
                /************第二个广告创建结束************/
                // 没有广告加载时直接完成本轮
                if (model.retryCounter.get() == 0) {
                    // The second ad loads only when the device is supported and not locked, which
                    // is narrower than this branch's entry condition. A zero count here means
                    // neither ad started. finishCycle then puts phase back to 2 so a later onReady
                    // can begin again.
                    model.finishCycle()
                }
            }
        }else if (DeviceGate.isFlowEnabled() || DeviceGate.isFlowTriggered()) {
            // The old FlowState is released before it is replaced, so the model holds one at a
            // time.
            model.flowController?.release()
            val newSequence = FlowState()
            model.flowController = newSequence
            newSequence.sequenceListener = FlowListener(model)

            // Read into a local val because flowController is a mutable property, so Kotlin will
            // not smart-cast it directly.
            val flow = model.flowController
            if (flow != null) {
                // 广告位
                val flowSpaceId = FlowState.SPACE_ID

                // 创建请求
                val request = XYAdRequest(flowSpaceId)

                // 回调与请求绑定到加载器
                val listener = ReadyCallback(flow, activity)
                // Unlike the two ad branches, no container is passed. The loader is stored on the
                // flow, and ReadyCallback is given that same flow.
                val loader = XYAdHandler(activity, request, null, listener)
                flow.flowAdLoader = loader

                // 加载广告
                loader.load()
            }
        }
    }
}
