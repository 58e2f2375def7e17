package unnamed

/** Opens the screen of a link (the DEEP_LINK_ROUTING flow); [onUnsupported] runs when nothing opens it. */
fun interface DeeplinkService {
    suspend fun handle(url: String, router: NavigationRouter, onUnsupported: () -> Unit)
}
