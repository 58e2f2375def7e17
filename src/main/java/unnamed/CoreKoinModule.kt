package unnamed

import org.koin.dsl.module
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
