package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.util.AttributeKey

/**
 * Points a Ktor client's calls at the provider's base URL, read again for each call: Ktor's
 * DefaultRequest, so a relative path goes under the base and a full address stays as it is.
 */
class UrlProviderPlugin(private val urlProvider: UrlProvider) : HttpClientPlugin<Unit, DefaultRequest> {
    override val key: AttributeKey<DefaultRequest> get() = DefaultRequest.key

    override fun prepare(block: Unit.() -> Unit): DefaultRequest = DefaultRequest.prepare { url(urlProvider.url()) }

    override fun install(plugin: DefaultRequest, scope: HttpClient) = DefaultRequest.install(plugin, scope)
}
