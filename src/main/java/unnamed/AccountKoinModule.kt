package unnamed

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.UserInteractor
import ua.midanor.b2c.model.eventbus.AuthorizationMsg
import ua.midanor.b2c.feature.authorization.AuthRouter
import ua.midanor.b2c.feature.authorization.AuthViewModel
import ua.midanor.b2c.feature.authorization.AuthorizationComponent
import ua.midanor.b2c.feature.authorization.mvi.recovery.change.PasswordRecoveryChangeViewModel
import ua.midanor.b2c.feature.notification.center.orders.mvi.OrderNotificationsState
import ua.midanor.b2c.feature.notification.center.orders.mvi.OrdersAction
import ua.midanor.b2c.feature.notification.center.orders.mvi.OrdersPresenter
import ua.midanor.b2c.feature.notification.center.orders.mvi.OrdersReducer
import ua.midanor.b2c.core.logger.CompositeLogger
import ua.midanor.b2c.core.logger.Logger
import ua.midanor.b2c.feature.popup.notification.domain.model.NotificationPopupName
import ua.midanor.b2c.navigation.launcher.SubscriptionLauncher

/** What part account gives the app through Koin: the user's session, the cabinet menu, sign-in, the notification centre and the popup service. */
val accountKoinModule = module {
    // It starts from the older data layer's signed-in user (a sign-in made before it exists), then follows its events.
    single {
        UserUseCase().also {
            if (Shnagger.INSTANCE.userRepository.isAuthorizedSync()) it.onAuthorizationChanged(AuthorizationMsg(true))
            EventBus.getDefault().register(it)
        }
    }
    single<Logger> { CompositeLogger(emptyList()) }
    single<NetworkReachability> {
        NetworkReachabilityImpl(androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager, get())
    }
    factory { CabinetBlocksHelper() }
    factory<AuthorizationFeatureStarter> { AuthorizationScreensStarter() }
    // The authorization feature: its calls, and per flow (AuthorizationComponent's scope) the
    // navigation, the host's view model and router, the screens' view models.
    single<AuthService> { AuthServiceImpl(UserInteractor(Shnagger.INSTANCE), get()) }
    factory { UserModelMapper() }
    scope(named<AuthorizationComponent>()) {
        scoped { InternalModuleRouter() }
        factory { AuthRouter() }
        viewModel { AuthViewModel(get()) }
        viewModel { PasswordRecoveryChangeViewModel(get(), get(), get(), get(), get()) }
        viewModel { PasswordRecoveryViewModel(get(), get(), get()) }
        scoped { SocialLoginSession() }
        viewModel { SignInViewModel(get(), get(), get(), get()) }
        viewModel { OtpVerificationViewModel(get(), get(), get(), get(), get()) }
        viewModel { params -> RestorePasswordEmailSentViewModel(params.get(), get()) }
    }
    // The popup service the screens hand their popup requests to; the handlers are every
    // RequestHandler and PopupHandler that the modules give.
    single<PopupService> { PopupServiceImpl(getAll(), getAll(), get(), get()) }
    // The notification popups: the track-your-order one follows an order under way while the app's
    // notifications are off, once a day at most (NewsPopupStorage keeps when it was last shown).
    single<PopupSettingsRepository> { PopupSettings() }
    single { NewsPopupStorage(get(), get()) }
    single { NotificationPopupPolicy(androidContext()) }
    single<RequestHandler>(named(NotificationPopupName.TRACK_YOUR_ORDER)) {
        NotificationPopupRequestFactory(get(), get<NotificationPopupPolicy>(), get<NotificationPopupPolicy>(), get<NewsPopupStorage>(), get())
            .createPopupRequest(NotificationPopupName.TRACK_YOUR_ORDER)
    }
    single<PopupHandler>(named("notification_popup_shown_handler")) { NotificationPopupHandler(get()) }
    // The screens' overlays (BaseActivity starts them): the notification popups' sheet.
    single<PopupFlowProvider> { NotificationPopupFlowProvider(get()) }
    single<PopupOverlay>(named("notification_popup_overlay")) { NotificationPopupOverlay(get()) }
    single { PopupOverlayController(NoPopupBlacklist(), getAll()) }
    viewModel { params -> NotificationPopupViewModel(params.get(), get()) }
    factory { NotificationCenterLauncher() }
    // The chat screens' placeholders (the chat tab's empty list, errors, a blocked user).
    single<PlaceholderProvider> { PlaceholderFactory(get(), get(), get()) }
    // The notification centre's orders and promo tabs: their stores load the user's messages.
    single<NotificationRepository> { NetworkNotificationRepository(get()) }
    factory { PromoNotificationsStore(get(), get(), get()) }
    viewModel { PromoNotificationsViewModel(get()) }
    factory {
        OrdersStoreHolder(
            get<StoreFactory>().create(
                "OrdersStoreHolder", true, OrderNotificationsState.INITIAL_STATE,
                ActionBootstrapper<OrdersAction>(OrdersAction.DEFAULT), { OrdersPresenter(get(), get()) }, OrdersReducer(),
            ),
        )
    }
    factory { SubscriptionLauncher(get()) }
    factory<AuthNavGraph> { params -> CabinetNavGraph(params.getOrNull(), get(), get(), get(), get()) }
    viewModel {
        val userUseCase: UserUseCase = get()
        val config: ApplicationConfig = get()
        val badges: TopBarBadgesProvider = get()
        AccountMenuViewModel(get(), get(), config, get(), get()).apply {
            // The menu follows the user: a guest gets the sign-in entry, a signed-in user their own.
            viewModelScope.launch {
                userUseCase.observeUser().collect { user ->
                    val header = if (user.isAuthorized) AccountMenuHeader.Authorized(user.phone.orEmpty()) else AccountMenuHeader.Anonymous
                    dispatchAction(AccountMenuAction.ContentLoaded(AccountMenuContent(header), config))
                }
            }
            // The bell's badge: the notification centre's unread counts, orders' and promo's.
            viewModelScope.launch { badges.getBadges().collect { dispatchAction(AccountMenuAction.Updated(it)) } }
        }
    }
}
