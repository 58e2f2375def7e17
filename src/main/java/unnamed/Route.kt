package unnamed

/**
 * One route of a push or link: it takes the input meant for it as its own data, and opens that
 * data's screen through the router.
 */
abstract class Route<I, D : RouteData> {
    /** The input as this route's data, or null when the input is meant for another route. */
    abstract fun asData(input: I): D?

    abstract fun navigate(router: Router, routeData: D)

    /** Opens the input's screen when the input is this route's; false otherwise. */
    fun open(router: Router, input: I): Boolean {
        val data = asData(input) ?: return false
        navigate(router, data)
        return true
    }
}
