/*
 * Routes an external launch intent either as a push notification or as a deep link, and records
 * the UTM marks that came with it. onCreate tags the page source as external and calls
 * routeIntent, which uses a feature toggle to choose between a service-based path and an older
 * chain of routers. Both paths try the push handling first and treat the intent as a deep link
 * only when that returns false. A flag in the memory cache records which kind was processed. Links
 * that nothing can route end in showUnsupportedLink, which clears the UTM marks, logs, shows a
 * toast and finishes the activity.
 */
package ua.midanor.b2c.ui.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import ua.midanor.b2c.R
import ua.midanor.b2c.component.push.NotificationRouteInputData
import ua.midanor.b2c.core.logger.LogLevel
import ua.midanor.b2c.core.logger.Logger
import ua.midanor.b2c.library.analytics.event.AppPushOpenedPromEvent
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName
import ua.midanor.b2c.library.analytics.event.param.PushType
import ua.midanor.b2c.library.analytics.event.param.UTM
import ua.midanor.b2c.library.analytics.source.PageSource
import ua.midanor.b2c.ui.deeplink.routes.RouteInputData
import unnamed.DeepLinkFeatures
import unnamed.PushFeatures
import unnamed.BaseActivity
import unnamed.UrlRouteHandler
import unnamed.NavigationRouter
import unnamed.NavigationRouterFactory
import unnamed.DeepLinkRouter
import unnamed.UrlRewriter
import unnamed.PageSourceSelector
import unnamed.UtmStore
import unnamed.PageSourceTracker
import unnamed.UtmParser
import unnamed.DeeplinkService
import unnamed.FeatureToggle
import unnamed.PushHandler
import unnamed.Analytics2
import unnamed.PushRouteStore
import unnamed.DeepLinkStore
import unnamed.MemoryCache
import unnamed.PushIntentChecker
import unnamed.PushRouteDataMapper
import org.koin.androidx.scope.activityScope
import org.koin.core.scope.Scope
import unnamed.PushRouter
import unnamed.Toaster
import org.koin.android.scope.AndroidScopeComponent
import unnamed.UriParams

class DeepLinkActivity : BaseActivity(), AndroidScopeComponent {

    override val scope: Scope by activityScope()

    private val tracker: Analytics2 by inject()
    private val storage: MemoryCache by inject()
    private val utmParser: UtmParser by inject()
    private val urlRewriter: UrlRewriter by inject()
    private val deepLinkRouter: DeepLinkRouter by inject()
    private val webRouter: UrlRouteHandler by inject()
    private val pushRouter: PushRouter by inject()
    private val deepLinkStore: DeepLinkStore by inject()
    private val logger: Logger by inject()
    private val pageSourceConfig: PageSourceSelector by inject()
    private val tag = "DeepLinkActivity"
    private val featureToggle: FeatureToggle by inject()
    private val deepLinkHandler: DeeplinkService by inject()
    private val utmStore: UtmStore by inject()
    private val pushHandler: PushHandler by inject()
    private val pushRouteStore: PushRouteStore by inject()

    /**
     * Passed to the logger as the throwable for unsupported links instead of being thrown.
     */
    class UnsupportedDeepLinkException : IllegalArgumentException()

    override fun onCloseScope() {
        super<AndroidScopeComponent>.onCloseScope()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PageSourceTracker.trackPageSource(this, pageSourceConfig, PageSource.EXTERNAL)
        routeIntent()
    }

    private fun routeIntent() {
        // With the toggle on, the whole URL goes to DeeplinkService, which reports failure through
        // the callback passed to it. With it off, the activity runs its own chain of routers.
        when (featureToggle.isEnabled(DeepLinkFeatures.DEEP_LINK_ROUTING)) {
            true -> {
                val router = NavigationRouterFactory.create(this, scope, AnalyticsListName.DEEP_LINK)
                when (handlePushIntent(router)) {
                    // The key "is_push_processed" or "is_deeplink_processed" is set in the shared
                    // memory cache, so other code can tell how the app was opened.
                    true -> storage["is_push_processed"] = true
                    else -> {
                        storage["is_deeplink_processed"] = true
                        intent.dataString?.let { url ->
                            lifecycleScope.launch {
                                deepLinkHandler.handle(
                                    url = url,
                                    router = router,
                                ) { showUnsupportedLink(intent.data) }
                            }
                        }
                    }
                }
            }

            else -> {
                routeDeepLink()
            }
        }
    }

    /**
     * The order matters. The raw URI is stored before any rewrite, and the deep link router sees
     * the original URL with its UTM parameters removed. Only after that is intent.data rewritten,
     * so the web router gets the rewritten URL.
     */
    private fun routeDeepLink() {
        val router = NavigationRouterFactory.create(this, scope, AnalyticsListName.DEEP_LINK)
        when (handlePushIntent(router)) {
            true -> storage["is_push_processed"] = true
            else -> {
                storage["is_deeplink_processed"] = true
                intent.data?.let { deepLinkStore.store(it.toString()) }
                if (handleDeepLink(router)) return
                rewriteIntentData()
                if (handleWebLink(router)) return
                showUnsupportedLink(intent.data)
            }
        }
    }

    private fun handlePushIntent(router: NavigationRouter): Boolean {
        if (featureToggle.isEnabled(PushFeatures.PUSH_ROUTING)) {
            // The intent is saved whether or not it turns out to be a push.
            pushRouteStore.save(intent)
            // A missing extra gives null. A read that throws is logged. Either case returns false,
            // so the intent goes on to deep link handling.
            val pushRouteData = runCatching {
                intent.getParcelableExtra<NotificationRouteInputData>("notification_route_data")
            }.onFailure { throwable ->
                logger.log(LogLevel.ERROR, tag, "Can't get route data", throwable, null)
            }.getOrNull() ?: return false
            return pushHandler.handle(pushRouteData, router)
        } else {
            // Fill in route data from the push extras when the intent carries them
            if (PushIntentChecker().isPushIntent(intent)) {
                // The mapped data is written under the same key that is read just below, so push
                // extras from the older format reach the same path.
                intent.putExtra("notification_route_data", PushRouteDataMapper().map(intent))
            }
            val pushRouteData: RouteInputData = runCatching {
                intent.getParcelableExtra<RouteInputData>("notification_route_data")
            }.onFailure { throwable ->
                logger.log(LogLevel.ERROR, tag, "Can't get route data", throwable, null)
            }.getOrNull() ?: return false
            logger.log(
                LogLevel.DEBUG,
                DeepLinkActivity::class.java.simpleName,
                "App triggered by push",
                null, mapOf("RouteData" to pushRouteData.from.toString()),
            )
            // Push-opened analytics are tracked after routing, whatever the router returned.
            val result = pushRouter(router, pushRouteData)
            trackPushOpened(intent)
            return result
        }
    }

    private fun handleDeepLink(navigator: NavigationRouter): Boolean {
        val url = intent.dataString ?: return false
        // UTM parameters are removed before routing and stored separately
        val utmKeys = UTM.Key.entries.map { it.value }.toTypedArray()
        val result = deepLinkRouter(navigator, UriParams.removeQueryParameters(Uri.parse(url), *utmKeys).toString())
        // The UTM marks are parsed from the unstripped URL and saved even when routing failed.
        storeUtm(url)
        return result
    }

    private fun handleWebLink(navigator: NavigationRouter): Boolean {
        val url = intent.dataString ?: return false
        val result = webRouter(navigator, url)
        storeUtm(url)
        return result
    }

    private fun trackPushOpened(intent: Intent) {
        // When there is no push_type extra, the push type defaults to TRIGGER.
        val type = intent.getSerializableExtra("push_type") as PushType? ?: PushType.TRIGGER
        val utm = runCatching {
            intent.getParcelableExtra<UTM>("utm_marks")
        }.onFailure { throwable ->
            logger.log(LogLevel.ERROR, tag, "Can't get utm marks", throwable, null)
        }.getOrNull() ?: UTM()
        tracker.track(AppPushOpenedPromEvent(type, utm, intent.data?.toString()))
        saveUtm(utm)
    }

    private fun storeUtm(url: String) {
        val utm = utmParser(url)
        saveUtm(utm)
    }

    private fun saveUtm(utm: UTM) {
        utmStore(utm)
    }

    private fun showUnsupportedLink(url: Uri?) {
        // An empty UTM replaces any stored marks, so an unsupported link leaves no campaign data
        // behind.
        saveUtm(UTM())
        logger.log(
            LogLevel.ERROR,
            tag,
            "Can't support this deeplink",
            UnsupportedDeepLinkException(),
            mapOf("url" to url.toString()),
        )
        // A null URI shows as an empty string in the message, while the log entry above records it
        // as "null".
        Toaster.show(this, getString(R.string.default_error_message, url?.toString() ?: ""))
        // The activity closes after the error, with nothing opened.
        finish()
    }

    private fun rewriteIntentData() {
        // When there is no data string, intent.data is left unchanged. Otherwise it is replaced in
        // place, which is why handleWebLink reads the rewritten URL.
        intent.dataString?.let { url ->
            intent.data = Uri.parse(urlRewriter(url))
        }
    }

    companion object
}
