package unnamed

/**
 * Only y is wrapped here. c and e just forward to b.
 */
class Ww3(private val a: KP2) : KP2 {

    private val b = vm2()

    fun c() {
        b.d()
    }

    fun e() {
        b.f()
    }

    override suspend fun <T> y(p: (Long) -> T): T {
        // waits on b before delegating to the wrapped instance
        b.c()

        return a.y(p)
    }
}
