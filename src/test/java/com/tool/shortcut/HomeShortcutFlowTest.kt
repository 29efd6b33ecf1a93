/*
 * Launches the shortcut home activity under Robolectric and inspects its view model, whose state
 * LiveData reaches 3 when a round ends. Fill for the ad positions comes from XYAdHandler.CONFIGS
 * under FlowState.SPACE_ID. unfill() empties it after each test, so only tests that call fill()
 * see a loaded ad. Flags written through PrefsStore.kv before launch pick the branch the view
 * model takes. The destroy and timeout tests also reach into its handlers, phase and retry
 * counter.
 */
package com.tool.shortcut

import android.content.pm.ShortcutManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.gmiles.cleaner.R
import com.tool.shortcut.vm.HomeShortcutViewModel
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean
import com.xiang.yun.major.adcore.core.XYAdHandler
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AdShowCallback
import unnamed.DeviceGate
import unnamed.FlowState
import unnamed.PrefsStore

@RunWith(RobolectricTestRunner::class)
class HomeShortcutFlowTest {
    @After
    fun unfill() = XYAdHandler.CONFIGS.clear()

    // The stand-in's test hook: a position with one ad item fills (all three positions share the hidden id).
    private fun fill() {
        XYAdHandler.CONFIGS[FlowState.SPACE_ID] =
            PositionConfigBean().apply { adConfig.add(PositionConfigBean.PositionConfigItem()) }
    }

    /**
     * Returns the controller rather than the activity, so a test can destroy the activity later.
     */
    private fun launch() = Robolectric.buildActivity(HomeShortcutActivity::class.java).setup()

    /**
     * ViewModelProvider on the activity returns the instance already stored for that owner, so the
     * test reads the model the activity itself uses.
     */
    private fun model(a: HomeShortcutActivity) = ViewModelProvider(a)[HomeShortcutViewModel::class.java]

    /**
     * With nothing filled, the round still ends at state 3 and both containers are gone.
     */
    @Test
    fun launchEndsRoundWithBothContainersHidden() {
        val a = launch().get()
        assertEquals(3, model(a).getStateData().value)
        assertEquals(View.GONE, a.findViewById<View>(R.id.shortcut_container1).visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.shortcut_container2).visibility)
    }

    /**
     * With the ad switch off, no first handler is created, phase stops at 2 and the round still
     * ends at state 3.
     */
    @Test
    fun adSwitchOffStillEndsRound() {
        PrefsStore.kv.encode("key_shortcut_ad_enabled", false)
        val m = model(launch().get())
        assertNull(m.firstAdHandler)
        assertEquals(2, m.phase)
        assertEquals(3, m.getStateData().value)
    }

    /**
     * Pin shortcuts are reported unsupported and the flow key is on, so the flow branch runs. The
     * flow controller's loader gets a load target instead of the first handler being made.
     */
    @Test
    fun flowBranchLoadsFlowAdAndItsEndEndsRound() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(ShortcutManager::class.java)).setIsRequestPinShortcutSupported(false)
        PrefsStore.kv.encode(DeviceGate.KEY_FLOW_ENABLED, true)
        fill()
        val m = model(launch().get())
        assertNull(m.firstAdHandler)
        assertNotNull(m.flowController!!.flowAdLoader!!.loadTarget)
        assertEquals(3, m.getStateData().value)
    }

    /**
     * Both handlers hold a load target while filled, and destroying the activity clears each one.
     */
    @Test
    fun destroyReleasesHandlers() {
        fill()
        val c = launch()
        val m = model(c.get())
        val handlers = listOf(m.firstAdHandler!!, m.secondAdHandler!!)
        assertTrue(handlers.all { it.loadTarget != null })
        c.destroy()
        assertTrue(handlers.all { it.loadTarget == null })
    }

    /**
     * Phase 1 with the counter at 2 stands for two ads out, and one load ending leaves one
     * outstanding. The state stays 3 through 9 s and turns 2 at the 10 s mark.
     */
    @Test
    fun oneAdStillOutPostsIdleAfterTenSeconds() {
        val a = launch().get()
        val m = model(a)
        m.phase = 1
        m.retryCounter.set(2) // two ads out
        val c = a.findViewById<ViewGroup>(R.id.shortcut_container1)
        XYAdHandler(a, XYAdRequest(""), null, AdShowCallback(c, m, a)).load() // one of them ends
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertEquals(3, m.getStateData().value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(2, m.getStateData().value)
    }
}
