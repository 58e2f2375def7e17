package unnamed

/** What a feed source's intent handler works in: the output that takes its effects (the feed's screen). */
class ExecutorContext(val output: Output) {
    fun interface Output {
        fun dispatch(effect: Any)
    }
}
