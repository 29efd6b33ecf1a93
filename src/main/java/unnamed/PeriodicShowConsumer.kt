package unnamed

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.widget.RemoteViews
import io.reactivex.functions.Consumer

// Handles each tick of NotificationHelper.startPeriodicShow: one scheduleShow with the caller's views.
class PeriodicShowConsumer(
    private val app: Application?,
    private val smallIconResId: Int,
    private val remoteViewsList: ArrayList<RemoteViews>?,
    private val clickIntent: Intent?,
    private val pendingIntent: PendingIntent?
) : Consumer<Long> {
    override fun accept(tick: Long) {
        // the view index is picked modulo the number of views
        NotificationHelper.rotationCount = remoteViewsList?.size ?: 0
        NotificationHelper.scheduleShow(app, smallIconResId, remoteViewsList, clickIntent, pendingIntent)
    }
}
