package unnamed

/** Where calls go, read on each call: a network client's base URL (url()). */
interface UrlProvider {
    val baseUrl: String

    fun url(): String = baseUrl
}
