package unnamed

/**
 * Where calls go, read on each call: a network client's base URL (url()), and the popups' base and
 * fallback addresses (PopupUrlProvider).
 */
interface UrlProvider {
    val baseUrl: String

    val fallbackUrl: String get() = baseUrl

    fun url(): String = baseUrl
}
