package unnamed

// What an ad is asked for: its position.
class AdRequestParams(val position: String)
