package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import ua.midanor.b2c.component.push.route.ChatNotificationRoute
import ua.midanor.b2c.component.push.route.ESputnikProductListingNotificationRoute
import ua.midanor.b2c.component.push.route.ESputnikPromoNotificationRoute
import ua.midanor.b2c.component.push.route.MainPageNotificationRoute
import ua.midanor.b2c.component.push.route.OrderDetailsNotificationRoute
import ua.midanor.b2c.component.push.route.OrderFeedbackNotificationRoute
import ua.midanor.b2c.component.push.route.PromoNotificationRoute
import ua.midanor.b2c.feature.product.feed.recommended.screen.domain.model.RecommendedScreenProductFeedListingType
import ua.midanor.b2c.util.analytics.AnalyticsWrapper

/**
 * What part platform gives the app through Koin: the analytics facade, under both its names, and
 * the attribution tracker, and the factory of the MVI stores; and the push routes of the
 * PUSH_ROUTING flow (DeepLinkActivity's PushHandler: the first route that takes a push's data
 * opens its screen), and the handler that opens a push's route from the intent that started a
 * screen (PushRouteDeepLinkHandler, a DeepLinkHandler for DeepLinkRouter's list); and the main
 * page's store with its blocks (MainPageStore, MainPageBlocks); the sources of the recommended
 * feeds, by their listing type (FeedListingRegistry).
 */
val platformKoinModule = module {
    singleOf(::AnalyticsRecorder) {
        bind<Analytics>()
        bind<Analytics2>()
    }
    single { AdjustTracker(androidContext()) } bind AttributionTracker::class
    single<StoreFactory> { DefaultStoreFactory() }
    single<PushHandler> {
        // built at the first push: the promo routes take DeepLinkRouter, whose list takes PushRouteDeepLinkHandler, which takes this handler
        val routes by lazy { listOf(
            MainPageNotificationRoute(),
            ChatNotificationRoute(),
            OrderDetailsNotificationRoute(),
            OrderFeedbackNotificationRoute(),
            PromoNotificationRoute(get(), get(), get()),
            ESputnikPromoNotificationRoute(get(), get(), get()),
            ESputnikProductListingNotificationRoute(get(), get()),
        ) }
        PushHandler { data, router -> routes.any { it.route(router, data) } }
    }
    single { EsputnikPushHandler() }
    factory { PushRouteDeepLinkHandler(get(), get(), get(), get(), get(), get(), get(), get()) }
    single { ReloadSubscriptionsRepository() }
    factory {
        val blocks = MainPageBlockDelegates(get(), get(), get(named("catalog_graphql_client")))
        MainPageStore(get(), MainPageBootstrapper(get(), get(), UnpaidOrderBlockInteractor(get(), get()))) {
            MainPageBlocks(
                get(), get(), AnalyticsWrapper.getAnalyticsWrapper(), get(), Performance(), {}, get(), get(), get(), get(),
                blocks, blocks, blocks, blocks, blocks, blocks, blocks, blocks, blocks, blocks, blocks, blocks, blocks,
            )
        }
    }
    factory { ForYouFeedComponent(get(), get(), get(named("catalog_graphql_client"))) }
    factory { ViewedProductsFeedComponent(get(), get(), get(named("catalog_graphql_client"))) }
    factory {
        FeedListingRegistry(
            mapOf(
                RecommendedScreenProductFeedListingType.ForYou::class to get<ForYouFeedComponent>(),
                RecommendedScreenProductFeedListingType.ViewedProducts::class to get<ViewedProductsFeedComponent>(),
            )
        )
    }
}
