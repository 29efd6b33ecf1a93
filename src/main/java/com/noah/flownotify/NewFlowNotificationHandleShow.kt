package com.noah.flownotify

import unnamed.NotificationHelper

// Run once the flow notification is seen among the active ones: marks the current window
// (morning or evening) as shown, so shouldSuppress holds further shows in it.
object NewFlowNotificationHandleShow : () -> Unit {
    override fun invoke() {
        NotificationHelper.resetCounters(NotificationHelper)
    }
}
