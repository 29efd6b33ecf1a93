/*
 * Drives several screens and custom views under Robolectric with the choreographer paused, so
 * animation frames advance only as run() moves the main looper's clock. Each test opens an
 * activity through open() or builds a view directly, acts on it by clicks or by letting time pass,
 * then asserts the visibility, text, counters and flags the classes expose. Ad fill comes from
 * shared static state. The short video screen reads the ad-disabled preference, and the junk clean
 * screen reads XYAdHandler.CONFIGS, which the filled test empties in finally so no fill reaches
 * later tests.
 */
package com.gmiles.cleaner.screens

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import com.gmiles.base.view.SecurityLottieAnimationView
import com.gmiles.cleaner.R
import com.gmiles.cleaner.module.home.duplicate.activity.DuplicatePhotoActivity
import com.gmiles.cleaner.module.home.newfunction.funcion.newantivirus.view.NewAntivirusScanView
import com.gmiles.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity
import com.gmiles.cleaner.module.home.newfunction.funcion.newpowersaving.view.NewPowerSavingLottieView
import com.gmiles.cleaner.module.home.shortvideo.ShortVideoCleanActivity
import com.image.scanner.dialog.MeasureErrorDialog
import com.luoli.fakefunction.AdCleanupActivity
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean
import com.xiang.yun.major.adcore.core.XYAdHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import unnamed.AdSwitch
import unnamed.SpUtils
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    // Animation frames follow the clock, which run() moves on a frame at a time.
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /**
     * Moves the clock in 10 ms steps and runs whatever falls due in each step. The integer
     * division drops any remainder below 10 ms, so run(1100) makes 110 steps and run(5) makes
     * none.
     */
    private fun run(millis: Long) = repeat((millis / 10).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    }

    /**
     * Takes the activity through Robolectric's setup (create, start, resume and visible) with the
     * optional intent and returns the live instance.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /**
     * The switch is written before the activity is built, so the screen sees it from its first
     * step. The 1100 ms cover the 500 ms logo plus the 200 and 300 ms result steps, with 100 ms to
     * spare. Both tests then share the same completion, layout and text checks.
     */
    private fun openShortVideo(adsOff: Boolean): ShortVideoCleanActivity {
        SpUtils.putBoolean(AdSwitch.KEY_AD_DISABLED, adsOff)
        val activity = open(ShortVideoCleanActivity::class.java)
        run(1100) // logo 500 ms, then the result views 200 + 300 ms
        assertTrue(activity.isCompleteAnimEnd)
        assertEquals(View.VISIBLE, activity.layoutResult!!.visibility)
        assertEquals(app.getString(R.string.short_video_clean_done), activity.tvResult!!.text.toString())
        return activity
    }

    /**
     * Reads the detail view on the result layout, which is the part that differs between the
     * ads-on and ads-off cases.
     */
    private fun resultShown(activity: Activity) =
        activity.findViewById<View>(R.id.tv_result_detail).visibility == View.VISIBLE

    @Test
    fun shortVideoResultShownAtOnceWithAdsOff() {
        assertTrue(resultShown(openShortVideo(true)))
    }

    /**
     * With ads on, the detail is still hidden after openShortVideo's 1100 ms and shows within a
     * further 1000 ms.
     */
    @Test
    fun shortVideoResultShownAfterTheAdWithAdsOn() {
        val activity = openShortVideo(false)
        assertFalse(resultShown(activity)) // the ad's callback asks for it a second later
        run(1000)
        assertTrue(resultShown(activity))
    }

    /**
     * Ticks run once a second starting at 0 s. After 6.5 s seven ticks have run, the first icon is
     * swapped and its animation cleared. At 13.5 s the second icon is swapped. At 18.5 s the count
     * is 19, the third icon is swapped and the countdown shows 1 second left. Two seconds later
     * the done text replaces it.
     */
    @Test
    fun adCleanupSwapsIconsAt7And14And19ThenEnds() {
        val activity = open(AdCleanupActivity::class.java)
        val b = activity.binding
        // The shadow of the drawable records the resource id it was built from, so a swap is
        // detected by id rather than by pixels.
        fun swapped(icon: ImageView) = shadowOf(icon.drawable).createdFromResId == R.drawable.ic_ad_jiaozai_y
        run(6500) // ticks at 0 s .. 6 s
        assertEquals(7, activity.tickCount)
        assertTrue(swapped(b.ivLoadingFirst) && !swapped(b.ivLoadingSecond))
        assertNull(b.ivLoadingFirst.animation)
        run(7000)
        assertTrue(swapped(b.ivLoadingSecond) && !swapped(b.ivLoadingThird))
        run(5000)
        assertEquals(19, activity.tickCount)
        assertTrue(swapped(b.ivLoadingThird))
        assertEquals(app.getString(R.string.ad_cleanup_countdown, 1), b.tvCountdown.text.toString())
        run(2000)
        assertEquals(app.getString(R.string.ad_cleanup_done), b.tvCountdown.text.toString())
    }

    /**
     * CONFIGS is empty here, so the position has no fill: the screen marks its ad finished without
     * ever marking it loaded.
     */
    @Test
    fun junkCleanAdUnfilledIsFinishedNotLoaded() {
        val activity = open(NewJunkCleanActivity::class.java)
        assertFalse(activity.isAdLoaded)
        assertTrue(activity.isAdFinished)
    }

    @Test
    fun junkCleanAdFilledIsLoadedAndShown() {
        // A single item with an id and priority 1 is enough to make the position fill.
        val item = PositionConfigBean.PositionConfigItem().apply { adId = "a"; priorityS = 1 }
        XYAdHandler.CONFIGS[NewJunkCleanActivity.AD_POSITION] = PositionConfigBean().apply { adConfig.add(item) }
        try {
            val activity = open(NewJunkCleanActivity::class.java)
            assertTrue(activity.isAdLoaded)
            assertTrue(activity.isAdFinished) // finished by the show on the top activity
        } finally {
            XYAdHandler.CONFIGS.clear()
        }
    }

    /**
     * Traces the guard order. Delete with nothing selected shows no dialog. After the first row is
     * selected, delete opens the confirm dialog. Cancel hides it, and a later delete reuses the
     * same dialog instance. Confirm removes only the selected file, leaves one row in the list and
     * empties the selection.
     */
    @Test
    fun duplicatePhotosDeleteOnlyAfterSelectionAndConfirm() {
        val files = List(2) { File.createTempFile("photo", ".jpg") }
        val intent = Intent(app, DuplicatePhotoActivity::class.java)
            .putExtra(DuplicatePhotoActivity.EXTRA_PHOTOS, files.map { it.path }.toTypedArray())
        val activity = open(DuplicatePhotoActivity::class.java, intent)
        val list = activity.findViewById<ListView>(R.id.lv_photos)
        val delete = activity.findViewById<View>(R.id.btn_delete)
        delete.performClick()
        assertNull(ShadowDialog.getLatestDialog())
        shadowOf(list).performItemClick(0)
        delete.performClick()
        val dialog = activity.deleteConfirmDialog!!
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btn_confirm_cancel).performClick()
        assertFalse(dialog.isShowing)
        delete.performClick()
        assertSame(dialog, activity.deleteConfirmDialog)
        dialog.findViewById<View>(R.id.btn_confirm_ok).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(files[0].exists())
        assertTrue(files[1].exists())
        assertEquals(1, list.adapter.count)
        assertTrue(activity.selectedPhotos.isEmpty())
    }

    /**
     * The dialog needs an activity to attach to, so a bare one is opened for it.
     */
    @Test
    fun measureErrorDialogButtonDismisses() {
        val dialog = MeasureErrorDialog(open(Activity::class.java))
        dialog.show()
        dialog.findViewById<View>(R.id.btn_measure_error_ok).performClick()
        assertFalse(dialog.isShowing)
    }

    /**
     * The finish callback must run within 3100 ms. After that the scan reports no animation, and
     * the icon's rotation holds still across a further 100 ms.
     */
    @Test
    fun antivirusScanRunsOnFinishAndStopsItsAnimation() {
        val view = NewAntivirusScanView(app, null)
        val icon = view.findViewById<SecurityLottieAnimationView>(R.id.lv_antivirus_scan)
        var finished = false
        view.startScan { finished = true }
        assertTrue(view.isAnimating)
        run(3100)
        assertTrue(finished)
        assertFalse(view.isAnimating)
        val turn = icon.rotation
        run(100)
        assertEquals(turn, icon.rotation) // the looping icon stopped
    }

    /**
     * After 2100 ms the animation has ended, its view is gone, and both the button and the button
     * layout are visible.
     */
    @Test
    fun powerSavingShowsButtonsWhenItsAnimationEnds() {
        val view = NewPowerSavingLottieView(app, null)
        view.startAnim()
        assertTrue(view.isAnimating)
        run(2100)
        assertFalse(view.isAnimating)
        assertEquals(View.GONE, view.findViewById<View>(R.id.lv_new_power_saving_lottie).visibility)
        assertEquals(View.VISIBLE, view.btnLottieView!!.visibility)
        assertEquals(View.VISIBLE, view.layoutButtons!!.visibility)
    }
}
