package unnamed

import android.webkit.CookieManager

/** Cookies that the app's web pages read, such as the advertisement parameters of a link. */
interface CookieStorage {
    fun setCookie(key: String, value: String)
}

/** Keeps the cookies in the web views' cookie store, for the site's address. */
class WebViewCookieStorage(private val applicationConfig: ApplicationConfig) : CookieStorage {
    override fun setCookie(key: String, value: String) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setCookie(applicationConfig.network.baseUrl, "$key=$value")
        cookieManager.flush()
    }
}
