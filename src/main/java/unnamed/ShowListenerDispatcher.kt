package unnamed

class ShowListenerDispatcher {
    val listeners: MutableList<ShowListener> = ArrayList()

    fun notifyShow() {
        for (listener in listeners) {
            listener.onShow()
        }
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }
}
