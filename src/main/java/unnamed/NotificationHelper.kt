package unnamed

import android.app.Application
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.RomUtils
import com.noah.flownotify.NewFlowNotificationHandleShow
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import org.json.JSONObject

// Shows a custom notification picked from a list, limited per morning and evening window.
object NotificationHelper {
    @JvmField
    val CHANNEL_ID = StringDecryptor.decrypt("")
    @JvmField
    val GROUP_ID = StringDecryptor.decrypt("")
    @JvmField
    val EXTRA_KEY = StringDecryptor.decrypt("")
    @JvmField
    val LAST_TIME_KEY = StringDecryptor.decrypt("")
    @JvmField
    val PREF_KEY_B = StringDecryptor.decrypt("")
    @JvmField
    val DAY_COUNT_KEY = StringDecryptor.decrypt("")
    @JvmField
    val MORNING_FLAG_KEY = StringDecryptor.decrypt("")
    @JvmField
    val EVENING_COUNT_KEY = StringDecryptor.decrypt("")
    @JvmField
    val EVENING_FLAG_KEY = StringDecryptor.decrypt("")

    @JvmField
    var subscription: Disposable? = null
    // modulus used to pick the view index
    @JvmField
    var rotationCount: Int = 0

    // suppression flag set by callers
    @JvmStatic
    var suppressed: Boolean = false

    // channel id selected for notifications
    @JvmField
    var currentChannelId: String = StringDecryptor.decrypt("")

    fun getMorningCount(): Int {
        return PrefsStore.getInt(DAY_COUNT_KEY, 0)
    }

    // -- Render a RemoteViews provided by caller. scheduleShow uses this to post on MainLooper.
    fun showNotification(
        app: Application,
        rv: RemoteViews,
        smallIconResId: Int,
        resultPendingIntent: PendingIntent?
    ) {
        if (AppConfig.isDisabled() || TextUtils.isEmpty(AppConfig.getAppKey())) {
            return
        }

        if (!NotificationUtils.areNotificationsEnabled()) {
            return
        }

        // suppression checks
        if (AppState.isInBackground) {
            return
        }
        if (suppressed) {
            return
        }
        if (!isScreenOn(app)) {
            return
        }
        if (isKeyguardLocked(app)) {
            return
        }
        if (shouldSuppress()) {
            return
        }

        if (shouldShowNow()) {
            return
        }

        createChannel(app)

        val tag = StringDecryptor.decrypt("")
        val nb = NotificationCompat.Builder(app, currentChannelId)
            .setSmallIcon(smallIconResId)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setTicker("")
            .setContentTitle("")
            .setAutoCancel(true)
            .setVibrate(longArrayOf()) // 设置震动
            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI, 0) // 设置声音

        val extras = Bundle()
        extras.putString(EXTRA_KEY, tag)
        nb.setExtras(extras)
            .setGroup(GROUP_ID)
            .setShowWhen(false)
            .setContentIntent(resultPendingIntent)

        // prefer custom content view on O+, fallback to legacy content view
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nb.setCustomContentView(rv)
        } else {
            @Suppress("DEPRECATION")
            nb.setContent(rv)
        }

        if (!RomUtils.isXiaomi()) {
            nb.setGroupSummary(true)
        }

        val builtNotification = nb.build()

        // track event through SensorsData SDK
        trackEvent(
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt("")
        )

        val nm = NotificationManagerCompat.from(app)
        nm.notify(40, builtNotification)

        // after 500 ms, look for the tagged notification among the active ones
        val tagToCheck = tag
        val notificationRunnable = NewFlowNotificationHandleShow
        val systemNm =
            app.getSystemService(StringDecryptor.decrypt("")) as NotificationManager?

        android.os.Handler(Looper.getMainLooper())
            .postDelayed({
                runIfNotShown(systemNm, EXTRA_KEY, tagToCheck, notificationRunnable)
            }, 500)
    }

    // -- Scheduler entry
    fun scheduleShow(
        app: Application?,
        smallIconResId: Int,
        remoteViewsList: ArrayList<RemoteViews>?,
        clickIntent: Intent?,
        pendingIntent: PendingIntent?
    ) {
        if (app == null) {
            return
        }
        if (clickIntent == null || pendingIntent == null) {
            return
        }
        if (remoteViewsList == null || remoteViewsList.size == 0) {
            return
        }

        // 检查是否需要重置每日计数器
        val now = System.currentTimeMillis()
        var savedTime = PrefsStore.getLong(StringDecryptor.decrypt(""), 0L)
        if (savedTime == 0L) {
            PrefsStore.kv.encode(StringDecryptor.decrypt(""), now)
        }
        val savedDate = PrefsStore.getLong(StringDecryptor.decrypt(""), 0L)
        var sameDay = false
        try {
            val savedDay = formatTime(savedDate, StringDecryptor.decrypt(""))
            val today = formatTime(now, StringDecryptor.decrypt(""))
            sameDay = savedDay.isNotEmpty() && today.isNotEmpty() && savedDay == today
        } catch (_: Exception) {
        }
        if (!sameDay) {
            PrefsStore.kv.encode(StringDecryptor.decrypt(""), now)
            setMorningCount(0)
            setMorningFlag(false)
            setEveningCount(0)
            setEveningFlag(false)
            PrefsStore.putInt(StringDecryptor.decrypt(""), -1)
            PrefsStore.putInt(StringDecryptor.decrypt(""), -1)
        }
        var randomIndex = 0
        if (rotationCount != 1) {
            if (isMorningWindow()) {
                // 上午：利用取模选取id
                // 检查是否已经有记录，如果没有就生成一个新的
                if (PrefsStore.getInt(StringDecryptor.decrypt(""), -1) == -1) {
                    randomIndex = (getLastTime() % rotationCount).toInt()
                    PrefsStore.putInt(StringDecryptor.decrypt(""), randomIndex)
                    // 记录使用了这个id
                    bumpLastTime()
                } else {
                    // 如果已经有指定的id，则按照指定的id取
                    randomIndex = PrefsStore.getInt(StringDecryptor.decrypt(""), -1)
                }
            } else if (isEveningWindow()) {
                if (PrefsStore.getInt(StringDecryptor.decrypt(""), -1) == -1) {
                    randomIndex = (getLastTime() % rotationCount).toInt()
                    PrefsStore.putInt(StringDecryptor.decrypt(""), randomIndex)
                    bumpLastTime()
                } else {
                    randomIndex = PrefsStore.getInt(StringDecryptor.decrypt(""), -1)
                }
            } else {
                randomIndex = -1
            }
        }

        if (randomIndex == -1) return

        // post on MainLooper after 1s
        val localRemoteViews = remoteViewsList[randomIndex]
        Handler(Looper.getMainLooper())
            .postDelayed({
                showNotification(app, localRemoteViews, smallIconResId, pendingIntent)
            }, 1000)
    }

    // ---------- 内部工具 ----------
    // -- Channel creation
    fun createChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = androidx.core.app.NotificationManagerCompat.from(context)
            var channelNeedsCreation = false
            var existingChannel = notificationManager.getNotificationChannel(CHANNEL_ID)
            if (existingChannel == null) {
                channelNeedsCreation = true
            }

            if (channelNeedsCreation) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.createNotificationChannelGroup(
                        NotificationChannelGroup(
                            GROUP_ID,
                            GROUP_ID
                        )
                    )
                    val channel = NotificationChannel( // 创建通知渠道
                        CHANNEL_ID,
                        StringDecryptor.decrypt(""),
                        NotificationManager.IMPORTANCE_HIGH
                    )
                    channel.group = GROUP_ID
                    channel.setSound(
                        Settings.System.DEFAULT_NOTIFICATION_URI,
                        Notification.AUDIO_ATTRIBUTES_DEFAULT
                    )
                    channel.vibrationPattern = longArrayOf()
                    notificationManager.createNotificationChannel(channel)
                }
            }

            // determine which channel id to use (vivo workaround)
            var desiredId = CHANNEL_ID
            if (RomUtils.isVivo()) {
                val found = notificationManager.getNotificationChannel(desiredId)
                if (found == null || found.importance <= NotificationManager.IMPORTANCE_NONE) {
                    val all = ArrayList(notificationManager.getNotificationChannels())
                    var picked: String? = null
                    // find first enabled channel
                    for (c in all) {
                        if (c.importance > NotificationManager.IMPORTANCE_NONE) {
                            picked = c.id
                            break
                        }
                    }
                    if (picked != null) desiredId = picked
                }
            }
            currentChannelId = desiredId
        }
    }

    fun isKeyguardLocked(app: Application): Boolean {
        val km = app.getSystemService(StringDecryptor.decrypt("")) as KeyguardManager?
            ?: throw NullPointerException(StringDecryptor.decrypt(""))
        return km.inKeyguardRestrictedInputMode()
    }

    fun isScreenOn(app: Application): Boolean {
        val pm = app.getSystemService(StringDecryptor.decrypt("")) as PowerManager?
            ?: throw NullPointerException(StringDecryptor.decrypt(""))
        return pm.isInteractive
    }

    // -- Counter logic
    // Bumps the counter of the current window; true once it is past 3 or outside both windows
    fun shouldShowNow(): Boolean {
        if (isMorningWindow()) {
            setMorningCount(getMorningCount() + 1)
            if (getMorningCount() <= 3) return false
            return true
        } else if (isEveningWindow()) {
            setEveningCount(getEveningCount() + 1)
            if (getEveningCount() <= 3) return false
            return true

        } else {
            return true // 既非早间也非晚间
        }
    }

    fun getEveningCount(): Int {
        return PrefsStore.getInt(EVENING_COUNT_KEY, 0)
    }
    // -------- Counters management --------

    fun setMorningCount(value: Int) {
        PrefsStore.putInt(DAY_COUNT_KEY, value)
    }

    fun setEveningCount(value: Int) {
        PrefsStore.putInt(EVENING_COUNT_KEY, value)
    }

    fun getLastTime(): Long {
        return PrefsStore.getLong(LAST_TIME_KEY, 0L)
    }

    fun resetCounters(
        helper: NotificationHelper
    ) {
        if (helper.isMorningWindow()) {
            setMorningFlag(true)
        }
        if (helper.isEveningWindow()) {
            setEveningFlag(true)
        }
    }

    fun shouldSuppress(): Boolean {
        if (isMorningWindow()) {
            return PrefsStore.getBoolean(MORNING_FLAG_KEY, false)
        } else if (isEveningWindow()) {
            return PrefsStore.getBoolean(EVENING_FLAG_KEY, false)
        }
        return true
    }

    fun isMorningWindow(): Boolean {
        val cal = Calendar.getInstance()
        val hour = cal[Calendar.HOUR_OF_DAY]
        val min = cal[Calendar.MINUTE]
        // 6:00-11:59
        val afterStart = (hour > 6) || (hour == 6 && min >= 0)
        val beforeEnd = (hour < 11) || (hour == 11 && min <= 59)
        return afterStart && beforeEnd
    }

    fun isEveningWindow(): Boolean {
        val cal = Calendar.getInstance()
        val hour = cal[Calendar.HOUR_OF_DAY]
        val min = cal[Calendar.MINUTE]
        // 12:05-23:59
        val afterStart = (hour > 12) || (hour == 12 && min >= 5)
        val beforeEnd = (hour < 23) || (hour == 23 && min <= 59)
        return afterStart && beforeEnd
    }

    // -- Ticks every 5 seconds, handled on the main thread
    fun startPeriodicShow(
        app: Application?,
        smallIconResId: Int,
        remoteViewsList: ArrayList<RemoteViews>?,
        clickIntent: Intent?,
        pendingIntent: PendingIntent?
    ) {
        subscription = Observable.interval(0L, 5L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PeriodicShowConsumer(app, smallIconResId, remoteViewsList, clickIntent, pendingIntent))
    }

    fun setMorningFlag(v: Boolean) {
        PrefsStore.kv.encode(MORNING_FLAG_KEY, v)
    }

    fun setEveningFlag(v: Boolean) {
        PrefsStore.kv.encode(EVENING_FLAG_KEY, v)
    }

    fun bumpLastTime() {
        val t = getLastTime()
        PrefsStore.kv.encode(LAST_TIME_KEY, t + 1)
    }

    // Runs the callback when a notification whose extra tagKey equals tagVal is active
    // (always below M, and also when reading the active notifications fails)
    fun runIfNotShown(
        nm: NotificationManager?,
        tagKey: String,
        tagVal: String,
        runnable: UnitCallback
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val active = nm?.activeNotifications
                var found = false
                if (active != null) {
                    for (sbn in active) {
                        val wn = sbn.notification
                        val wnTag = wn.extras.getString(tagKey, "")
                        if (tagVal == wnTag) {
                            found = true
                            break
                        }
                    }
                }
                if (found) runnable()
            } catch (e: Exception) {
                e.printStackTrace()
                runnable()
            }
        } else {
            runnable()
        }
    }

    fun formatTime(time: Long, format: String): String {
        return try {
            val sdf = SimpleDateFormat(format, Locale.US)
            sdf.format(Date(time))
        } catch (e: Exception) {
            ""
        }
    }

    // Reports events to SensorsData analytics
    fun reportEvent(eventName: String?, properties: JSONObject) {
        properties.toString()
        SensorsDataAPI.sharedInstance()
            .track(eventName, properties)
    }

    // 追踪事件：params 按键值对上报
    @JvmStatic
    fun trackEvent(event: String, vararg params: String?) {
        val al = params.toMutableList()
        if (al.size % 2 != 0) {
            al.add("")
        }
        try {
            // pair up keys and values
            val props = JSONObject()
            with(al) {
                for (i in 0 until size - 1 step 2) {
                    props.put(this[i] as String, this[i + 1])
                }
            }
            reportEvent(event, props)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
