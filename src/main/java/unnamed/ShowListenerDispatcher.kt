/*
 * Calls onShow on every registered listener in list order; callers register by adding to
 * listeners.
 */
package unnamed

class ShowListenerDispatcher {
    val listeners: MutableList<ShowListener> = ArrayList()

    fun notifyShow() {
        for (listener in listeners) {
            listener.onShow()
        }
    }
}
