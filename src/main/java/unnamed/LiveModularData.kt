/*
 * Holds Live lists of modules and banners, and submitModules is an open no-op for subclasses to
 * override.
 */
package unnamed

import com.blizzard.tool.base.live.Live
import com.blizzard.toolmodularui.bean.ModularBean

open class LiveModularData {
    var modulesLive = Live<List<ModularBean>>()
    var bannersLive = Live<List<ModularBean>>()

    open fun submitModules(list: List<ModularBean>) {}
}
