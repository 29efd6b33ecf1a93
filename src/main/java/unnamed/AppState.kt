package unnamed

// Whether the app has no started activity.
object AppState {
    @JvmField
    var isInBackground = true
}
