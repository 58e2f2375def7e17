package unnamed

import android.util.Base64
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.reflect.KClass
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import ua.midanor.b2c.component.push.route.ChatNotificationRoute
import ua.midanor.b2c.component.push.route.ESputnikProductListingNotificationRoute
import ua.midanor.b2c.component.push.route.ESputnikPromoNotificationRoute
import ua.midanor.b2c.component.push.route.MainPageNotificationRoute
import ua.midanor.b2c.component.push.route.OrderDetailsNotificationRoute
import ua.midanor.b2c.component.push.route.OrderFeedbackNotificationRoute
import ua.midanor.b2c.component.push.route.PromoNotificationRoute
import ua.midanor.b2c.library.analytics.event.AppPushOpenedPromEvent
import ua.midanor.b2c.library.ext.analytics.primary.Analytics as PrimaryAnalytics
import ua.midanor.b2c.feature.product.feed.recommended.screen.domain.model.RecommendedScreenProductFeedListingType
import ua.midanor.b2c.util.analytics.AnalyticsWrapper

/**
 * What part platform gives the app through Koin: the analytics facade, under both its names, with
 * the senders of the events it hands on to the backend's event collector, and the attribution tracker, and the factory of the MVI stores; and the push routes of the
 * PUSH_ROUTING flow (DeepLinkActivity's PushHandler: the first route that takes a push's data
 * opens its screen), and the handler that opens a push's route from the intent that started a
 * screen (PushRouteDeepLinkHandler, a DeepLinkHandler for DeepLinkRouter's list); and the main
 * page's store with its blocks (MainPageStore, MainPageBlocks); the sources of the recommended
 * feeds, by their listing type (FeedListingRegistry).
 */
val platformKoinModule = module {
    single {
        // the senders of the app's events that the program tracks (AnalyticsEventDelegates), to the backend's event collector
        val senders by lazy {
            val delegates = mapOf(PrimaryAnalytics.HDFS to HdfsEventDelegate(androidContext(), get()))
            mapOf<KClass<*>, PrimaryEventSender>(
                AppPushOpenedPromEvent::class to AnalyticsEventDelegates.appPushOpenedDelegate(delegates, get()),
                CompanyScreenViewedPromEvent::class to AnalyticsEventDelegates.suppliersStorePageDelegate(delegates),
            )
        }
        AnalyticsRecorder { senders }
    } binds arrayOf(Analytics::class, Analytics2::class)
    // the backend's event collector (AppModules' hdfs_network_client, on services.hdfs) and its sender
    single<NetworkClient>(named("hdfs_network_client")) {
        KtorRestClient(
            object : UrlProvider { override val baseUrl: String get() = get<ApplicationConfig>().services.hdfs.url },
            get(), get(), HttpPerformance(), FirebaseCrashlytics.getInstance(),
        )
    }
    single<AppEventsApi> { AppEventsSender(get(named("hdfs_network_client"))) { Base64.encodeToString(it.toByteArray(), Base64.DEFAULT) } }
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
                blocks, blocks, blocks, blocks, blocks, blocks, blocks, blocks, blocks, blocks, blocks, blocks, get(),
            )
        }
    }
    // the main page's ask-review carousel: the products the signed-in buyer hasn't reviewed (the user's GraphQL endpoint)
    factory<AskReviewCarouselBlockDelegate> {
        val toggle = get<FeatureToggle>()
        AskProductReviewCarousel(
            AskProductReviewPresenter(
                ProductWithoutReviewRepository(get(named("user_catalog_graphql_client"))), get(), AnalyticsWrapper.getAnalyticsWrapper(),
                Toggleable { toggle.isEnabled(AskProductReviewFeature) }, get(),
            )
        )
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
