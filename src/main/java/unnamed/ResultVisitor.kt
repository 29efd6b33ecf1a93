package unnamed

// Visits the nodes of a walk: shouldContinue tells the walker whether to go on, result is what the walk found.
abstract class ResultVisitor<N, R> {
    abstract fun shouldContinue(current: N): Boolean

    abstract fun visit(current: N)

    abstract fun result(): R
}
