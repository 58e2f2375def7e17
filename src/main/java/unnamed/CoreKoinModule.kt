package unnamed

import androidx.navigation.NavController
import kotlinx.serialization.json.Json
import org.koin.dsl.module
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource
import ua.midanor.b2c.ui.main.MainActivity
import ua.midanor.b2c.library.ext.analytics.adjust.mapper.AdjustUrlMapper
import ua.midanor.b2c.ui.deeplink.routes.chat.ChatNotificationRoute
import ua.midanor.b2c.ui.deeplink.routes.main.MainPageNotificationRoute
import ua.midanor.b2c.ui.deeplink.routes.order.OrderDetailsNotificationRoute
import ua.midanor.b2c.ui.deeplink.routes.order.OrderFeedbackNotificationRoute

/**
 * What part core gives the app through Koin: the feature switches (none is on unless a value
 * source says so), the process-wide memory cache, and what the link-opening screen works with.
 */
val coreKoinModule = module {
    single { FeatureToggle.INSTANCE.create() }
    single { MemoryCache() }
    factory { UtmParser() }
    factory { UtmStore(get()) }
    factory { UrlRewriter(get()) }
    factory { UrlRouteHandler(get()) }
    single<CookieStorage> { WebViewCookieStorage(get()) }
    single<AdvertisementParamsMapper> { AdjustUrlMapper(get(), get()) }
    // MainActivity's push routes and links go through the same routers as DeepLinkActivity's.
    single { DeepLinkRouter(listOf(get<PushRouter>(), get<UrlRouteHandler>())) }
    // The main screen's navigator: the activity and its two controllers come with the request (createAppNavigator).
    scope<MainActivity> {
        factory<NavigationRouter> { (activity: BaseFragmentActivity, rootNavController: NavController, tabsNavController: NavController) ->
            AppNavigator3(
                rootNavController, tabsNavController, activity,
                get(), get(), get(), get(), get(), get(), Json, get(), get(),
                AnalyticsListName.DEEP_LINK, ListViewedSource.DEEP_LINK,
            )
        }
    }
    factory { DeepLinkStore(get()) }
    factory { PushRouteStore(get()) }
    single {
        PushRouter(
            listOf(
                MainPageNotificationRoute(),
                ChatNotificationRoute(),
                OrderDetailsNotificationRoute(),
                OrderFeedbackNotificationRoute(),
            ),
        )
    }
}
