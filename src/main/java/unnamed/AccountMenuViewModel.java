/*
 * Drives the account menu screen in an MVI style: data events arrive as actions and become state
 * messages, while user taps arrive as intents and become one-off effects such as navigation,
 * dialogs or messages. Actions go through onAction, processAction and handleAction, then through
 * the private reduce to emitState, and reduce(state, update) folds each message into
 * AccountMenuState. Intents go through onIntent, processIntent and handleIntent, then through
 * sendEffect to emitEffect. Item taps first need a network connection. Three items also need the
 * authorized flag of the current state; otherwise an auth overlay is sent whose callback performs
 * the open.
 */
package unnamed;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.component.subscription.localisation.ComponentSubscriptionStringResource;
import ua.midanor.b2c.core.resources.localisation.CoreResourcesStringResource;
import ua.midanor.b2c.feature.cabinet.cabinetDetails.domain.model.ItemType;
import ua.midanor.b2c.feature.cabinet.localisation.FeatureCabinetStringResource;
import ua.midanor.b2c.library.analytics.event.NotificationCenterPromEvent;
import ua.midanor.b2c.library.analytics.event.param.AuthSource;
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource;
import ua.midanor.b2c.library.analytics.event.param.WebViewSource;

public final class AccountMenuViewModel extends BaseMviViewModel {
    /**
     * blocksHelperUseCase turns loaded content and config into menu blocks, and
     * networkReachability gates item taps. applicationConfig picks the notification center and
     * supplies the contact page base URL, localisation supplies the dialog and message strings,
     * and analytics records taps.
     */
    public final CabinetBlocksHelper blocksHelperUseCase;

    public final NetworkReachability networkReachability;

    public final ApplicationConfig applicationConfig;

    public final Localisation localisation;

    public final Analytics analytics;


    /**
     * Casts the untyped action from the base class, so anything that is not an AccountMenuAction
     * throws ClassCastException before handleAction runs.
     */
    public void processAction(Object action) {
        handleAction((AccountMenuAction) action);
    }


    /**
     * Same cast rule for intents: anything that is not an AccountMenuIntent fails here.
     */
    public void processIntent(Object intent) {
        handleIntent((AccountMenuIntent) intent);
    }


    public AccountMenuViewModel(CabinetBlocksHelper blocksHelperUseCase, NetworkReachability networkReachability, ApplicationConfig applicationConfig, Localisation localisation, Analytics analytics) {
        super();
        // Every dependency is required, and a null one fails before any field is assigned.
        Intrinsics.checkNotNullParameter(blocksHelperUseCase, "blocksHelperUseCase");
        Intrinsics.checkNotNullParameter(networkReachability, "networkReachability");
        Intrinsics.checkNotNullParameter(applicationConfig, "applicationConfig");
        Intrinsics.checkNotNullParameter(localisation, "localisation");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.blocksHelperUseCase = blocksHelperUseCase;
        this.networkReachability = networkReachability;
        this.applicationConfig = applicationConfig;
        this.localisation = localisation;
        this.analytics = analytics;
    }

    // Callback handed to the auth overlay shown for subscriptions.
    public static final Unit onSubscriptionsAuthorized(AccountMenuViewModel viewModel) {
        // Performs the same steps as the authorized SUBSCRIPTIONS branch of handleIntent, so the
        // overlay path and the direct path track and open identically; when editing one, keep the
        // other in step.
        viewModel.analytics.track(NoOpHandler.INSTANCE);
        viewModel.sendEffect(new AccountMenuEffect.OpenSubscriptions(WebViewSource.PROFILE));
        return Unit.INSTANCE;
    }

    // Callback handed to the auth overlay shown for merchant chats.
    public static final Unit onMerchantChatsAuthorized(AccountMenuViewModel viewModel) {
        // Matches the authorized MERCHANT_CHATS branch, and neither path sends analytics.
        viewModel.sendEffect(AccountMenuEffect.OpenChats.INSTANCE);
        return Unit.INSTANCE;
    }

    // Callback handed to the auth overlay shown for the support chat.
    public static final Unit onSupportChatAuthorized(AccountMenuViewModel viewModel) {
        // Matches the authorized PROM_SUPPORT branch; returning Unit lets the overlay lambdas hand
        // back a result.
        viewModel.sendEffect(AccountMenuEffect.OpenSupportChat.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Turns data events into state messages or effects and never reads the current state.
     */
    public void handleAction(AccountMenuAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof AccountMenuAction.ContentLoaded) {
            // Two messages are emitted in order, blocks before header, and both come from the same
            // loaded content.
            reduce(new AccountMenuMessage.SetBlocks(this.blocksHelperUseCase.createBlocks(((AccountMenuAction.ContentLoaded) action).getContent(), ((AccountMenuAction.ContentLoaded) action).getConfig())));
            reduce(new AccountMenuMessage.SetHeader(((AccountMenuAction.ContentLoaded) action).getContent().getHeader()));
        } else if (action instanceof AccountMenuAction.Updated) {
            reduce(new AccountMenuMessage.SetValue(((AccountMenuAction.Updated) action).getValue()));
        } else if (action instanceof AccountMenuAction.Refreshed) {
            // Output comes only from a session-confirmation trigger whose isSessionConfirmed is
            // false. Any other trigger, or a confirmed session, leaves state and effects
            // untouched.
            if (((AccountMenuAction.Refreshed) action).getTrigger() instanceof RefreshTrigger.SessionConfirmationRefreshTrigger) {
                RefreshTrigger trigger = ((AccountMenuAction.Refreshed) action).getTrigger();
                if (!((RefreshTrigger.SessionConfirmationRefreshTrigger) trigger).isSessionConfirmed()) {
                    // The phone-verification description is passed first and the signed-out text
                    // second.
                    this.sendEffect(new AccountMenuEffect.ShowSignedOutDialog(this.localisation.getString(FeatureCabinetStringResource.VERIFY_PHONE_NUMBER_DESCRIPTION), this.localisation.getString(CoreResourcesStringResource.YOU_HAVE_SIGN_OUT)));
                }
            }
        } else {
            // Reached by an AccountMenuAction subtype that has no branch here, so adding a subtype
            // means adding a branch.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Maps each user intent to analytics, one effect, or both; only item taps check the network,
     * and only three items check authorization.
     */
    public void handleIntent(AccountMenuIntent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (intent instanceof AccountMenuIntent.SettingsClicked) {
            this.sendEffect(AccountMenuEffect.OpenSettings.INSTANCE);
        } else if (intent instanceof AccountMenuIntent.NotificationCenterClicked) {
            // The config check chooses between the new and the old notification center, and both
            // receive the USER_ACCOUNT source.
            if (PromProtectionChecker.isEnabled(this.applicationConfig)) {
                this.sendEffect(new AccountMenuEffect.OpenNewNotificationCenter(NotificationCenterPromEvent.NotificationCenterSource.USER_ACCOUNT));
            } else {
                this.sendEffect(new AccountMenuEffect.OpenNotificationCenter(NotificationCenterPromEvent.NotificationCenterSource.USER_ACCOUNT));
            }
        } else {
            if (!(intent instanceof AccountMenuIntent.ItemClicked)) {
                // ScreenShown only tracks analytics and returns early, so it skips the network
                // check below.
                if (intent instanceof AccountMenuIntent.ScreenShown) {
                    this.analytics.track(CabinetScreenShownEvent.INSTANCE);
                    return;
                }

                // Any other intent subtype lands here.
                throw new NoWhenBranchMatchedException();
            }

            // While offline, every item type, including profile and auth, shows the NO_NETWORK
            // message and sends no analytics or navigation.
            if (!this.networkReachability.isConnected()) {
                this.sendEffect(new AccountMenuEffect.ShowMessage(this.localisation.getString(CoreResourcesStringResource.NO_NETWORK)));
            } else {
                ItemType type = ((AccountMenuIntent.ItemClicked) intent).getType();
                // A null type throws NullPointerException at the switch, and a constant not listed
                // below reaches the default branch.
                switch (type) {
                    case MY_PROFILE:
                        this.sendEffect(AccountMenuEffect.OpenProfile.INSTANCE);
                        break;
                    case ANONYMOUS:
                        this.sendEffect(new AccountMenuEffect.OpenAuth(AuthSource.PROFILE));
                        break;
                    case SUBSCRIPTIONS:
                        // Authorization is read from the current state at tap time. An
                        // unauthorized tap gets an overlay whose callback later performs this same
                        // tracking and navigation.
                        if (((AccountMenuState) this.getState()).isAuthorized()) {
                            this.analytics.track(NoOpHandler.INSTANCE);
                            this.sendEffect(new AccountMenuEffect.OpenSubscriptions(WebViewSource.PROFILE));
                        } else {
                            // The overlay title and subtitle come from the subscription component
                            // strings, unlike the two chat overlays, which use cabinet strings.
                            this.sendEffect(new AccountMenuEffect.ShowAuthOverlay(
                                    this.localisation.getString(ComponentSubscriptionStringResource.AUTH_OVERLAY__TITLE),
                                    this.localisation.getString(ComponentSubscriptionStringResource.AUTH_OVERLAY__SUBTITLE),
                                    AuthSource.PROFILE,
                                    () -> onSubscriptionsAuthorized(this)
                            ));
                        }
                        break;
                    // Discounts, order tracking, wallet, reviews, viewed products and auto
                    // insurance each track their own event before navigating. Profile, orders
                    // history, buyer information, create store and contact us navigate without
                    // analytics.
                    case DISCOUNTS_AND_BONUSES:
                        this.analytics.track(DiscountsOpenedEvent.INSTANCE);
                        this.sendEffect(AccountMenuEffect.OpenDiscounts.INSTANCE);
                        break;
                    case ORDERS_HISTORY:
                        this.sendEffect(AccountMenuEffect.OpenOrdersHistory.INSTANCE);
                        break;
                    case ORDER_TRACKING:
                        this.analytics.track(OrderTrackingOpenedEvent.INSTANCE);
                        this.sendEffect(AccountMenuEffect.OpenOrderTracking.INSTANCE);
                        break;
                    case MERCHANT_CHATS:
                        if (((AccountMenuState) this.getState()).isAuthorized()) {
                            this.sendEffect(AccountMenuEffect.OpenChats.INSTANCE);
                        } else {
                            this.sendEffect(new AccountMenuEffect.ShowAuthOverlay(this.localisation.getString(FeatureCabinetStringResource.AUTH_BOTTOM_DIALOG_MERCHANT_CHAT_TITLE),
                                    this.localisation.getString(FeatureCabinetStringResource.AUTH_BOTTOM_DIALOG_MERCHANT_CHAT_SUBTITLE),
                                    AuthSource.PROFILE,
                                    () -> onMerchantChatsAuthorized(this)
                            ));
                        }
                        break;
                    case WALLET:
                        this.analytics.track(WalletOpenedEvent.INSTANCE);
                        this.sendEffect(AccountMenuEffect.OpenWallet.INSTANCE);
                        break;
                    case REVIEWS:
                        this.analytics.track(ReviewsOpenedEvent.INSTANCE);
                        this.sendEffect(AccountMenuEffect.OpenReviews.INSTANCE);
                        break;
                    case VIEWED_PRODUCTS:
                        this.analytics.track(ViewedProductsOpenedEvent.INSTANCE);
                        this.sendEffect(new AccountMenuEffect.OpenViewedProducts(ListViewedSource.PROFILE));
                        break;
                    case PROM_SUPPORT:
                        if (((AccountMenuState) this.getState()).isAuthorized()) {
                            this.sendEffect(AccountMenuEffect.OpenSupportChat.INSTANCE);
                        } else {
                            this.sendEffect(new AccountMenuEffect.ShowAuthOverlay(this.localisation.getString(FeatureCabinetStringResource.AUTH_BOTTOM_DIALOG_SUPPORT_CHAT_TITLE),
                                    this.localisation.getString(FeatureCabinetStringResource.AUTH_BOTTOM_DIALOG_SUPPORT_CHAT_SUBTITLE),
                                    AuthSource.PROFILE,
                                    () -> onSupportChatAuthorized(this)
                            ));
                        }
                        break;
                    case CONTACT_US:
                        // The path is appended with no separator. A base URL ending in a slash
                        // gives that URL followed by contacts, while a base URL without one runs
                        // the two together.
                        this.sendEffect(new AccountMenuEffect.OpenContactUs(this.applicationConfig.getNetwork().getBaseUrl() + "contacts"));
                        break;
                    case BUYER_INFORMATION:
                        this.sendEffect(AccountMenuEffect.OpenBuyerInformation.INSTANCE);
                        break;
                    case CREATE_STORE:
                        this.sendEffect(AccountMenuEffect.OpenCreateStore.INSTANCE);
                        break;
                    case AUTO_INSURANCE:
                        this.analytics.track(AutoInsuranceOpenedEvent.INSTANCE);
                        this.sendEffect(new AccountMenuEffect.OpenAutoInsurance(ListViewedSource.PROFILE));
                        break;
                    // Reached only by an ItemType constant that has no case above.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }

    }
    @Override
    protected Object getInitialState() {
        // Each view model starts from a freshly built default AccountMenuState.
        return new AccountMenuState();
    }

    @Override
    protected Object reduce(Object state, Object update) {
        // Reducer required by the base class; it casts both arguments, so a state or message of
        // another type throws ClassCastException.
        return ((AccountMenuState) state).reduce((AccountMenuMessage) update);
    }

    @Override
    protected void onAction(Object action) {
        processAction(action);
    }

    @Override
    protected void onIntent(Object intent) {
        processIntent(intent);
    }

    private void reduce(Object message) {
        // Overloads the base reduce(state, update) with a one-argument form that only forwards the
        // message to emitState.
        emitState(message);
    }

    private void sendEffect(Object effect) {
        emitEffect(effect);
    }

    /**
     * Returns the untyped current state, which callers here cast to AccountMenuState.
     */
    public Object getState() {
        return getCurrentState();
    }
}
