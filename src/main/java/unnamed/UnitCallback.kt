package unnamed

// A callback with no arguments and no result, run as `callback()`.
typealias UnitCallback = () -> Unit
