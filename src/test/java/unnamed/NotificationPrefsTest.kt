/*
 * Covers AppPrefs' daily reset and its once-picked random number, and NotificationHelper's show
 * scheduling, time windows, channel setup, event tracking and active-notification check, all on
 * Robolectric's main looper. The show windows read the local hour, so atHour() moves the default
 * time zone and restoreZone() puts the saved one back after each test. Views records which indexes
 * scheduleShow reads, so a test can tell whether a view was picked at all.
 */
package unnamed

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.noah.flownotify.NewFlowNotificationHandleShow
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import java.time.Duration
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationPrefsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val zone = TimeZone.getDefault()
    private val main = shadowOf(Looper.getMainLooper())
    private val pi = PendingIntent.getActivity(app, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)

    // Records the index scheduleShow reads its view at.
    private inner class Views(n: Int) : ArrayList<RemoteViews>() {
        val picked = ArrayList<Int>()
        init { repeat(n) { add(RemoteViews(app.packageName, android.R.layout.simple_list_item_1)) } }
        // Records each index before returning the view, so every read leaves a trace in picked.
        override fun get(index: Int) = super.get(index).also { picked += index }
    }

    // The windows read Calendar's local hour: a time zone puts "now" at half past the given hour.
    private fun atHour(hour: Int) {
        // Computes the offset that puts local time at half past the hour, folded into −720..719
        // minutes. At 14:10 UTC (850 minutes) with hour 3, 210 − 850 = −640 minutes. That is
        // UTC−10:40, which gives a local time of 03:30.
        val utcMin = (System.currentTimeMillis() / 60_000 % 1440).toInt()
        val off = Math.floorMod(hour * 60 + 30 - utcMin + 720, 1440) - 720
        TimeZone.setDefault(SimpleTimeZone(off * 60_000, "test"))
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun dailyResetRunsAtStartThenOncePerDay() {
        // CleanerApp's start has run the reset: today's stamp, and its one flag set to true
        val t = AppPrefs.spTable
        // The reset already ran when the app started, so the stamp holds today and the flag is
        // set.
        assertTrue(DateUtils.isSameDay(t.getLong("kfoatid_dkcvdffalsldf", 0L), System.currentTimeMillis()))
        assertTrue(SpUtils.getBoolean("KEY_AD_30077", false))
        AppPrefs.setArriveResultPage(5)
        AppPrefs.setSetWallpaper(true)
        AppPrefs.checkAndResetDailyState() // a second start the same day
        assertEquals(5, AppPrefs.arriveResultPage)
        // Moving the stamp two days back makes the next check treat this start as a new day, which
        // clears the counters.
        t.putLong("kfoatid_dkcvdffalsldf", System.currentTimeMillis() - 2 * 86_400_000L)
        AppPrefs.checkAndResetDailyState() // a start on a later day
        assertEquals(0, AppPrefs.arriveResultPage)
        assertFalse(AppPrefs.isSetWallpaper)
    }

    /**
     * The first read picks a value in 20..500 and stores it. The stored value and every later read
     * match that pick.
     */
    @Test
    fun imageRestorationPhotoPicksOneValueAndKeepsIt() {
        val n = AppPrefs.imageRestorationPhoto
        assertTrue(n in 20..500)
        assertEquals(n, AppPrefs.spTable.getInt("KEY_IMAGE_RESTORATION_PHOTO", 0))
        assertEquals(n, AppPrefs.imageRestorationPhoto)
    }

    /**
     * Null views and an empty list post nothing. At 03:30 with two views and a rotation count of
     * 2, no view is read and no task is scheduled.
     */
    @Test
    fun scheduleShowPostsNothingWithoutViewsOrOutsideTheWindows() {
        NotificationHelper.scheduleShow(app, 1, null, Intent(), pi)
        NotificationHelper.scheduleShow(app, 1, Views(0), Intent(), pi)
        atHour(3)
        NotificationHelper.rotationCount = 2
        val views = Views(2)
        NotificationHelper.scheduleShow(app, 1, views, Intent(), pi)
        assertTrue(views.picked.isEmpty())
        assertEquals(Duration.ZERO, main.nextScheduledTaskTime) // nothing posted
    }

    /**
     * The loop waits up to 5 s of real time, sleeping and draining the looper until the first tick
     * reads a view. Disposing the subscription stops further ticks, and the final idle runs the
     * show already posted for 1 s later.
     */
    @Test
    fun periodicTickPostsThePickedView() {
        val views = Views(1)
        NotificationHelper.startPeriodicShow(app, 1, views, Intent(), pi)
        val end = System.currentTimeMillis() + 5000 // the first tick comes at once, through the main looper
        while (views.picked.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            main.idle()
        }
        NotificationHelper.subscription!!.dispose()
        assertEquals(1, NotificationHelper.rotationCount)
        assertEquals(0, views.picked[0])
        assertNotEquals(Duration.ZERO, main.nextScheduledTaskTime) // showNotification in 1 s
        main.idleFor(Duration.ofSeconds(1)) // it stops at once: no app key
    }

    /**
     * At 09:30 the first three calls refuse and the fourth allows. Once a show is marked, the
     * window is suppressed, while 03:30 lies in a different window that still allows.
     */
    @Test
    fun shouldShowNowRefusesPastThreeInAWindow() {
        atHour(9)
        assertEquals(listOf(false, false, false, true), List(4) { NotificationHelper.shouldShowNow() })
        NewFlowNotificationHandleShow() // marks the window as shown
        assertTrue(NotificationHelper.shouldSuppress())
        atHour(3)
        assertTrue(NotificationHelper.shouldShowNow())
    }

    /**
     * createChannel sets the current id even when it was something else. An existing channel with
     * that id is left with its own name, so only one channel exists afterwards.
     */
    @Test
    fun createChannelCreatesOnceAndSetsTheId() {
        val nm = app.getSystemService(NotificationManager::class.java)!!
        NotificationHelper.currentChannelId = "x"
        NotificationHelper.createChannel(app)
        assertEquals(NotificationHelper.CHANNEL_ID, NotificationHelper.currentChannelId)
        nm.createNotificationChannel(NotificationChannel(NotificationHelper.CHANNEL_ID, "kept", NotificationManager.IMPORTANCE_LOW))
        NotificationHelper.createChannel(app) // exists: left as it is
        assertEquals("kept", nm.getNotificationChannel(NotificationHelper.CHANNEL_ID).name)
        assertEquals(1, nm.notificationChannels.size)
    }

    /**
     * Arguments after the event name pair up as key and value, and a trailing key with no value is
     * sent as an empty string. The queue lets the test wait up to 10 s for the callback.
     */
    @Test
    fun trackEventPairsParamsForTheSdk() {
        SensorsDataAPI.startWithConfigOptions(app, SAConfigOptions(""))
        val got = LinkedBlockingQueue<Pair<String, JSONObject>>()
        SensorsDataAPI.sharedInstance().setTrackEventCallBack { name, props -> got.put(name to props); false }
        NotificationHelper.trackEvent("ev", "a", "1", "b")
        val (name, props) = got.poll(10, TimeUnit.SECONDS)!!
        assertEquals("ev", name)
        assertEquals("1", props.getString("a"))
        assertEquals("", props.getString("b"))
    }

    /**
     * The check looks for an active notification whose extra "k" equals "t". It finds none at
     * first, and none when only "other" is posted. Only after the matching notification is posted
     * does the block run once.
     */
    @Test
    fun runIfNotShownRunsOnlyWhenTheTaggedNotificationIsActive() {
        val nm = app.getSystemService(NotificationManager::class.java)!!
        var runs = 0
        fun post(id: Int, tag: String) = nm.notify(id, NotificationCompat.Builder(app, "c").setSmallIcon(1)
            .setExtras(Bundle().apply { putString("k", tag) }).build())
        NotificationHelper.runIfNotShown(nm, "k", "t") { runs++ }
        post(1, "other")
        NotificationHelper.runIfNotShown(nm, "k", "t") { runs++ }
        assertEquals(0, runs)
        post(2, "t")
        NotificationHelper.runIfNotShown(nm, "k", "t") { runs++ }
        assertEquals(1, runs)
    }
}
