package unnamed

/** A piece of start-up work that the application runs in onCreate, before any activity starts. */
fun interface InitializerDelegate {
    fun initialize()
}
