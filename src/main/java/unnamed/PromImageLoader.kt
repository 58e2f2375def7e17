package unnamed

import android.content.Context
import coil.ImageLoader
import coil.map.Mapper
import coil.request.Options
import kotlin.jvm.internal.DefaultConstructorMarker
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

/**
 * The app's image loader. Image addresses that the backend gives relative to its site ("/images/1.png")
 * are loaded from [baseUrl].
 */
class PromImageLoader(
    context: Context,
    baseUrl: String,
    okHttpClient: OkHttpClient,
) : ImageLoader by build(context, baseUrl, okHttpClient) {

    /** Java's form of the constructor with a default client: bit 4 of [defaults] asks for it. */
    constructor(context: Context, baseUrl: String, okHttpClient: OkHttpClient?, defaults: Int, marker: DefaultConstructorMarker?) :
        this(context, baseUrl, if (defaults and 4 != 0 || okHttpClient == null) OkHttpClient() else okHttpClient)
}

private fun build(context: Context, baseUrl: String, okHttpClient: OkHttpClient): ImageLoader =
    ImageLoader.Builder(context)
        .okHttpClient(okHttpClient)
        .components { add(SiteRelativeUrlMapper(baseUrl.toHttpUrl())) }
        .build()

private class SiteRelativeUrlMapper(private val baseUrl: HttpUrl) : Mapper<String, HttpUrl> {
    override fun map(data: String, options: Options): HttpUrl? =
        if (data.startsWith("/") && !data.startsWith("//")) baseUrl.resolve(data) else null
}
