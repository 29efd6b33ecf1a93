/*
 * LiveModularData holds two LiveData lists, one for modules and one for banners. The test observes
 * both forever and sets each list once, then expects each observer to receive its own list in the
 * order the values were set.
 */
package unnamed

import com.blizzard.toolmodularui.bean.ModularBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class) // LiveData needs the main looper
class LiveModularDataTest {
    @Test
    fun listsReachTheirObservers() {
        val data = LiveModularData()
        val seen = ArrayList<List<ModularBean>>()
        data.modulesLive.observeForever { seen += it }
        data.bannersLive.observeForever { seen += it }
        val modules = listOf(ModularBean())
        val banners = listOf(ModularBean(), ModularBean())
        data.modulesLive.value = modules
        data.bannersLive.value = banners
        assertEquals(listOf(modules, banners), seen)
    }
}
