package unnamed

// Told when an ad is done.
interface CompletionCallback {
    fun onComplete()
}
