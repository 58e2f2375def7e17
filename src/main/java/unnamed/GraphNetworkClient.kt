package unnamed

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import kotlin.coroutines.cancellation.CancellationException

/**
 * One GraphQL endpoint of the backend (catalog, user catalog, cabinet, bfg) over Apollo. Its
 * address is read from the app's config when the first operation is sent; each request goes through
 * the client's interceptors in their order (AppModules hands the clients the app's list).
 */
class GraphNetworkClient(
    private val interceptors: List<RequestInterceptor>,
    private val url: () -> String,
) {

    private val apollo: ApolloClient by lazy {
        ApolloClient.Builder().serverUrl(url()).apply { this@GraphNetworkClient.interceptors.forEach { addHttpInterceptor(ApolloRequestInterceptor(it)) } }.build()
    }

    /** Runs a RequestInterceptor on each HTTP request of the Apollo client (its address and headers), and shows it the status. */
    private class ApolloRequestInterceptor(private val interceptor: RequestInterceptor) : HttpInterceptor {
        override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
            val original = Request(request.url, HeadersBuilder(request.headers.associate { it.name to it.value }))
            val modified = interceptor.intercept(original.copy(headers = original.headers.copy()))
            val before = original.headers.toMap()
            val changed = modified.headers.toMap().filter { (name, value) -> before[name] != value }
            val sent = request.newBuilder(request.method, modified.url)
                .headers(request.headers.filter { it.name !in changed } + changed.map { com.apollographql.apollo3.api.http.HttpHeader(it.key, it.value) })
                .build()
            val response = chain.proceed(sent)
            interceptor.interceptResponse(original, modified, Response(response.statusCode))
            return response
        }
    }

    /** The whole answer to a query or mutation; a transport error is a failure. */
    suspend fun <D : Operation.Data> execute(operation: Operation<D>): Result<ApolloResponse<D>> =
        try {
            Result.success(send(operation))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    /** The data of a query; an answer without data (only errors) is a failure. */
    suspend fun <D : Query.Data> query(query: Query<D>): NetworkResult<D> =
        when (val result = execute(query)) {
            is Result.Success -> result.value.data?.let { NetworkResult.success(it) }
                ?: NetworkResult.failure(IllegalStateException(GraphQlResponseUtils.getFirstErrorMessage(result.value) ?: "no data"))
            is Result.Failure -> NetworkResult.failure(result.error)
        }

    @Suppress("UNCHECKED_CAST")
    private suspend fun <D : Operation.Data> send(operation: Operation<D>): ApolloResponse<D> =
        when (operation) {
            is Query<*> -> apollo.query(operation as Query<Query.Data>).execute() as ApolloResponse<D>
            is Mutation<*> -> apollo.mutation(operation as Mutation<Mutation.Data>).execute() as ApolloResponse<D>
            else -> throw IllegalArgumentException("not a query or mutation: ${operation.name()}")
        }
}
