package unnamed

import com.apollographql.apollo3.api.ExecutionContext

/** What a GraphQL answer's HTTP call told about its errors: the status code and the input fields' errors. */
class ErrorInfo(val statusCode: Int, val fieldErrors: List<Map<String, Any?>>) : ExecutionContext.Element {
    override val key: ExecutionContext.Key<*> get() = KEY

    companion object {
        @JvmField
        val KEY = object : ExecutionContext.Key<ErrorInfo> {}
    }
}
