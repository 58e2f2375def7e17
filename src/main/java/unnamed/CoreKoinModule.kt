package unnamed

import ua.midanor.b2c.feature.order.typ.mvi.ThankYouPageBootstrapper
import ua.midanor.b2c.feature.order.typ.mvi.ThankYouPageEffect
import ua.midanor.b2c.feature.order.typ.mvi.ThankYouPageIntent
import ua.midanor.b2c.feature.order.typ.mvi.ThankYouPageReducer
import ua.midanor.b2c.feature.order.typ.mvi.ThankYouPageState
import ua.midanor.b2c.feature.order.typ.mvi.ThankYouPageViewModel
import android.app.Activity
import android.os.Build
import com.google.android.gms.wallet.PaymentsClient
import okhttp3.OkHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ua.midanor.b2c.di.Shnagger
import androidx.navigation.NavController
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.Json
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ua.midanor.b2c.feature.notification.center.common.NotificationsCommonDependencies
import ua.midanor.b2c.feature.notification.center.container.mvi.NotificationCenterState
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource
import ua.midanor.b2c.BuildConfig
import ua.midanor.b2c.ui.main.MainActivity
import ua.midanor.b2c.ui.deeplink.DeepLinkActivity
import ua.midanor.b2c.library.ext.analytics.adjust.mapper.AdjustUrlMapper
import ua.midanor.b2c.ui.deeplink.routes.chat.ChatNotificationRoute
import ua.midanor.b2c.ui.deeplink.routes.main.MainPageNotificationRoute
import ua.midanor.b2c.ui.deeplink.routes.order.OrderDetailsNotificationRoute
import ua.midanor.b2c.ui.deeplink.routes.order.OrderFeedbackNotificationRoute

/**
 * What part core gives the app through Koin: the feature switches (the remote config, else each
 * flag's default), the process-wide memory cache, and what the link-opening screen works with.
 */
val coreKoinModule = module {
    // The feature switches' sources, as AppModules2.createFeatureFlags gathers them in a release
    // build: the remote config (a key it holds "true"/"false" for), then each flag's own default.
    // (Its local preferences have no store that anything writes; the settings source is debug-only.)
    single {
        FeatureToggle.INSTANCE.create(
            FeatureValue { key -> FirebaseRemoteConfig.getInstance().getString(key).takeIf { it.isNotEmpty() }?.toBoolean() },
        )
    }
    single { MemoryCache() }
    factory { UtmParser() }
    factory { UtmStore(get()) }
    factory { UrlRewriter(get()) }
    factory { UrlRouteHandler(get()) }
    factory { ViewedProductsRoute(get()) }
    factory { FavoritesDeepLinkHandler(get()) }
    factory { ModelRouteMatcher(get()) }
    factory { HtmlPageRouter(get()) }
    single<CookieStorage> { WebViewCookieStorage(get()) }
    single<AdvertisementParamsMapper> { AdjustUrlMapper(get(), get()) }
    // MainActivity's push routes and links go through the same routers as DeepLinkActivity's: the
    // site's link matchers (the cabinet's pages, a wishlist, a company's page, then a model's card,
    // then any .html page's listing) before the web view, which takes the rest of the site.
    single {
        DeepLinkRouter(
            listOf(
                get<PushRouteDeepLinkHandler>(), get<ViewedProductsRoute>(), get<FavoritesDeepLinkHandler>(), get<WishlistRouteMatcher>(), get<CompanyDeepLinkHandler>(),
                get<ModelRouteMatcher>(), get<HtmlPageRouter>(), get<UrlRouteHandler>(),
            ),
        )
    }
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
    // The link-opening screen's navigator: it has no controllers, so it starts the screens (AppNavigator).
    scope<DeepLinkActivity> {
        factory<NavigationRouter> { (activity: Activity, listName: AnalyticsListName) ->
            AppNavigator(activity, get(), get(), get(), listName, ListViewedSource.DEEP_LINK, get(), get(), get(), Json)
        }
    }
    // The received pushes' notifications (AppFirebaseMessagingService -> FirebaseCloudMessageHandler).
    single<PushNotificationHelper> { DefaultPushNotificationHelper() }
    single<PushNotifier> { PushNotificationHandler(get(), get()) }
    single<PromoPushSender> { NotificationPromoPushSender(androidContext(), get()) }
    // The newer push flow (FD_PUSH_FLOW on): the dispatcher, and the router that posts the notification.
    single<NotificationPushRouter> { PushNotificationRouter(get(), androidContext(), get(), get()) }
    single<PushDispatcher> { CloudMessageDispatcher(get(), get()) }
    single { IpsThrottlingToken() }
    // The app's clients' request interceptors, as AppModules registers them and hands them (in this
    // order) to the unqualified NetworkClient and the GraphQL clients: the push token that the older
    // data layer keeps (the init call's Push-Token), the app's User-Agent, and the 429 log.
    factory<PushTokenProvider> {
        object : PushTokenProvider {
            override suspend fun getToken(): String? =
                withContext(Dispatchers.IO) { Shnagger.INSTANCE.userRepository.get().toBlocking().value().pushToken?.takeIf { it.isNotEmpty() } }
        }
    }
    single<UserAgentProvider> {
        UserAgentProvider { "${BuildConfig.APPLICATION_ID}/${BuildConfig.VERSION_NAME} (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})" }
    }
    factory<UserIdProvider> { UserIdProvider { get<UserUseCase>().getUser().takeIf { it.isAuthorized }?.id } }
    factory { PushTokenRequestInterceptor(get()) }
    factory { UserAgentInterceptor(get()) }
    factory { IpsTokenInterceptor(get(), get(), get(), get()) }
    single<List<RequestInterceptor>> { listOf(get<PushTokenRequestInterceptor>(), get<UserAgentInterceptor>(), get<IpsTokenInterceptor>()) }
    // the written GraphQL helper's (graphQlData) client, with the same interceptors
    single { OkHttpClient.Builder().apply { get<List<RequestInterceptor>>().forEach { addInterceptor(OkHttpRequestInterceptor(it)) } }.build() }
    single<LogFilter> { LogFilter { BuildConfig.DEBUG } }
    // the app's clients (KtorRestClient) write each call to the log in a debug build, as the logger does
    single<LogActivityProvider> { LogActivityProvider { BuildConfig.DEBUG } }
    factory<TokenRegistrar> { UserRepositoryTokenRegistrar() }
    // The notification centre (NotificationCenterModule): its unread counts' refresher (fetched for a
    // signed-in user whenever stale; a push or a tab click marks it stale, through CounterProvider,
    // as AppModules2 binds it) and its container's store, view model, reducer and bootstrapper.
    includes(NotificationCenterModule.declareNotificationCenterModule(Module()))
    factory { CounterUseCase(get()) }
    single<CounterProvider> { get<CounterRefresher>() }
    single<AuthStateProvider> { get<UserUseCase>() }
    // The chat tab's count: the buyer's rooms with unread messages, over the chat service.
    single<ChatCountersSource> { ChatServiceCounters(androidContext()) }
    // A top bar's badge (the cabinet's bell, a listing's) counts them too, as PopupStateSource reads
    // the notification centre's state.
    single<TopBarBadgesProvider> {
        val counters = get<CounterSource>()
        object : TopBarBadgesProvider {
            override fun getBadges(): Flow<Int> = counters.getCounterFlow().map { it.firstCount + it.secondCount }
        }
    }
    // The container's pieces NotificationCenterModule asks for: the bus it shares with its tabs, and
    // the promo/orders MarkReadProcessor pair by the names it uses (leaving a tab marks it read).
    single { NotificationsCommonDependencies() }
    factory<MarkReadProcessor>(named("promo_mark_read_processor")) { MarkReadProcessorImpl(get(), get(), NotificationCenterState.Tab.PROMO) }
    factory<MarkReadProcessor>(named("orders_mark_read_processor")) { MarkReadProcessorImpl(get(), get(), NotificationCenterState.Tab.ORDERS) }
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
    // The thank-you page after an order (TypRoute): its store, driven by ThankYouPageViewModel, and
    // what the view model works with; the wallet (Google Pay's client, a stand-in) pays where it is ready.
    factory { ThankYouPageRepository(get(), get()) }
    factory { ThankYouPagePayloadMapper(get(), get()) }
    factory { ThankYouPageUtils() }
    factory { ThankYouPageAnalytics(get()) }
    factory { LogoutUserUseCase() }
    single { PaymentsClient(androidContext()) }
    single<NativePaymentAvailabilityProvider> {
        val paymentsClient = get<PaymentsClient>()
        object : NativePaymentAvailabilityProvider {
            override suspend fun isAvailable() = paymentsClient.isReadyToPay2() == true
        }
    }
    factory { ThankYouPageViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory<StateHolder2<ThankYouPageIntent, ThankYouPageState, ThankYouPageEffect>>(named("ThankYouPageStore")) { (payload: ThankYouPageState.Payload) ->
        get<StoreFactory>().create(
            "ThankYouPageStore", true, ThankYouPageState(payload), ThankYouPageBootstrapper(), { get<ThankYouPageViewModel>() }, ThankYouPageReducer,
        )
    }
}
