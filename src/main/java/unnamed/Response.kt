package unnamed

/** A response as a RequestInterceptor sees it: its status code. */
class Response(val code: Int)
