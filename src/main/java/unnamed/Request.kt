package unnamed

/** A request as a RequestInterceptor sees it: its address and headers. */
data class Request(val url: String, val headers: HeadersBuilder)
