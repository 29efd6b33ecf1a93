package unnamed

// Told when something is shown.
fun interface ShowListener {
    fun onShow()
}
