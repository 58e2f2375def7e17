/*
 * Builds dependency definitions for popups, notification-center state, logging, feature flags,
 * remote-config preferences, product feeds, chat room lists and sync, using Koin's Kind.Singleton
 * and Kind.Factory. createFeatureModule passes registerDefinitions to FP2.b, and
 * registerDefinitions registers one entry per bound type, most pointing at a method of this class
 * and one at SyncWorkerFactory. Each such method receives a tY4 and a Dv3 and builds its result
 * from values that other entries supply, so entries depend on each other. For example,
 * NotificationCenterState needs FeatureToggle, Refreshable and StateSource, and all three are
 * defined here. Several choices between two implementations depend on whether FeatureToggle
 * reports FeatureKey.INSTANCE as enabled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.koin.core.definition.Kind;

import ua.midanor.b2c.core.logger.CompositeLogger;
import ua.midanor.b2c.core.logger.LogExceptionFilter;
import ua.midanor.b2c.core.logger.Logger;
import ua.midanor.b2c.core.logger.interruptable.LogKind;
import ua.midanor.b2c.core.product.feed.recommended.RecommendedProductsFeedListingType;
import ua.midanor.b2c.core.utils.project.config.environment.Environments;
import ua.midanor.b2c.feature.chat.roomlist.presentation.mvi.RoomListPayload;
import ua.midanor.b2c.feature.chat.roomlist.presentation.mvi.RoomListStore;
import ua.midanor.b2c.feature.notification.center.common.NotificationCenterMode;
import ua.midanor.b2c.feature.notification.center.common.NotificationsCommonDependencies;
import ua.midanor.b2c.feature.notification.center.di.ChatMode;
import ua.midanor.b2c.feature.notificationcenter.bak.common.NotificationCenterModeBak;
import ua.midanor.b2c.feature.notificationcenter.bak.common.NotificationsBakCommonDependencies;
import ua.midanor.b2c.feature.notificationcenter.bak.di.ChatModeBak;
import ua.midanor.b2c.feature.product.details.domain.feed.EndlessFeedOnProductDetailsListingType;
import ua.midanor.b2c.feature.product.feed.recommended.screen.domain.model.RecommendedScreenProductFeedListingType;
import ua.midanor.b2c.feature.product.feed.related.domain.model.RelatedProductsProductFeedListingType;
import ua.midanor.b2c.feature.wishlist.wishlistProducts.domain.feed.WishlistProductListingType;

public abstract class AppModules2 {
    /**
     * Builds an AutoMotoPopupPolicy holding a single LastShownPolicy. The policy's
     * PopupInteractionRepository comes from f with the "auto_moto_popup_last_shown_time_key"
     * qualifier. createPopupPolicies passes the same string for its AutoMotoPolicy, so the two
     * policies are tied to one key.
     */
    public static final AutoMotoPopupPolicy createAutoMotoPopupPolicy(
        tY4 single,
        Dv3 it
    ) {
        jf2.k(single, "$this$single");
        jf2.k(it, "it");
        Qo5 qualifier = ws4.b("auto_moto_popup_last_shown_time_key");
        PopupInteractionRepository popupRepository = (PopupInteractionRepository) single.f(
            yD4.b(PopupInteractionRepository.class),
            qualifier,
            null
        );
        List policies = y60.e(new LastShownPolicy(popupRepository));
        return new AutoMotoPopupPolicy(policies);
    }
    /**
     * Assembles PopupPolicies from seven entries in a fixed array order: PopupCondition,
     * NotificationPolicy, ListPolicy, ConfigPolicy, FeatureFlagPolicy, LastViewedPolicy,
     * AutoMotoPolicy. The array is created as PopupPolicy[7] but held as Object[], so any value
     * stored that is not a PopupPolicy, including the uncast PopupCondition in slot 0, throws
     * ArrayStoreException at the moment it is stored.
     */
    public static final PopupPolicies createPopupPolicies(
            tY4 single,
            Dv3 it
        ) {
            jf2.k(single, "$this$single");
            jf2.k(it, "it");
            Object[] policies = new PopupPolicy[7];
            policies[0] = single.f(yD4.b(PopupCondition.class), null, null);
            NotificationSettings notificationSettings;
            notificationSettings = (NotificationSettings) single.f(
                yD4.b(NotificationSettings.class),
                null,
                null
            );
            policies[1] = new NotificationPolicy(notificationSettings);
            // Slot 2's ListPolicy gets two PopupInteractionRepository values from f, promo
            // delivery first and subscription second, each with its own qualifier, passed through
            // z60.r. This array is also typed by its element class, so the same
            // ArrayStoreException rule applies to both values.
            Object[] lastShownRepositories = new PopupInteractionRepository[2];
            lastShownRepositories[0] = single.f(yD4.b(PopupInteractionRepository.class), ws4.b("promo_delivery_popup_last_shown_time_key"), null);
            lastShownRepositories[1] = single.f(yD4.b(PopupInteractionRepository.class), ws4.b("subscription_popup_last_shown_time_key"), null);
            List lastShownList = z60.r(lastShownRepositories);
            policies[2] = new ListPolicy(lastShownList);
            policies[3] = new ConfigPolicy((ConfigSource) single.f(yD4.b(ConfigSource.class), null, null));
            PromoFeatureFlag promoFeatureFlag = (PromoFeatureFlag) single.f(yD4.b(PromoFeatureFlag.class), null, null);
            SubscriptionFeatureFlag subscriptionFeatureFlag = (SubscriptionFeatureFlag) single.f(yD4.b(SubscriptionFeatureFlag.class), null, null);
            policies[4] = new FeatureFlagPolicy(promoFeatureFlag, subscriptionFeatureFlag);
            policies[5] = new LastViewedPolicy((LastViewedRepository) single.f(yD4.b(LastViewedRepository.class), null, null));
            // Slot 6 uses the auto moto last-shown qualifier, the same string
            // createAutoMotoPopupPolicy passes. A change to that key must be made in both methods
            // or the two policies will diverge.
            policies[6] = new AutoMotoPolicy((PopupInteractionRepository) single.f(
                yD4.b(PopupInteractionRepository.class),
                ws4.b("auto_moto_popup_last_shown_time_key"),
                null
            ));
            List policyList = z60.r(policies);
            return new PopupPolicies(policyList);
        }

    /**
     * Returns the provider as a lambda that captures the factory scope. No handler is gathered at
     * this point: collectPopupRequestHandlers runs each time the provider's single method is
     * invoked, so every call repeats all seven f calls.
     */
    public static final PopupRequestHandlerProvider createPopupRequestHandlerProvider(
        tY4 factory,
        Dv3 it
    ) {
        jf2.k(factory, "$this$factory");
        jf2.k(it, "it");
        return () -> collectPopupRequestHandlers(factory);
    }
    /**
     * Gathers handlers from seven keyed PopupRequestHandlerProvider entries, calling getHandlers()
     * on each and folding the result into the running collection with H60.G0. The order is force
     * notification (which seeds the chain), notification, promo delivery, subscription, order
     * without review, recommended mini products, auto moto. These keyed providers are separate
     * entries from the unkeyed PopupRequestHandlerProvider that registerDefinitions builds from
     * this method.
     */
    public static final List collectPopupRequestHandlers(
        tY4 factory
    ) {
        Collection forceNotificationHandlers = (Collection) ((PopupRequestHandlerProvider) factory.f(
            yD4.b(PopupRequestHandlerProvider.class),
            ws4.b("force_notification_popup_request_handler_provider"),
            null
        )).getHandlers();
        Collection notificationHandlers = (Collection) H60.G0(
            forceNotificationHandlers,
            (Iterable) ((PopupRequestHandlerProvider) factory.f(
                yD4.b(PopupRequestHandlerProvider.class),
                ws4.b("notification_popup_request_handler_provider"),
                null
            )).getHandlers()
        );
        Collection deliveryHandlers = (Collection) H60.G0(
            notificationHandlers,
            (Iterable) ((PopupRequestHandlerProvider) factory.f(
                yD4.b(PopupRequestHandlerProvider.class),
                ws4.b("promo_delivery_popup_request_handler_provider"),
                null
            )).getHandlers()
        );
        Collection subscriptionHandlers = (Collection) H60.G0(
            deliveryHandlers,
            (Iterable) ((PopupRequestHandlerProvider) factory.f(
                yD4.b(PopupRequestHandlerProvider.class),
                ws4.b("subscription_popup_request_handler_provider"),
                null
            )).getHandlers()
        );
        Collection orderReviewHandlers = (Collection) H60.G0(
            subscriptionHandlers,
            (Iterable) ((PopupRequestHandlerProvider) factory.f(
                yD4.b(PopupRequestHandlerProvider.class),
                ws4.b("order_without_review_popup_request_handler_provider"),
                null
            )).getHandlers()
        );
        Collection recommendedMiniProductsHandlers = (Collection) H60.G0(
            orderReviewHandlers,
            (Iterable) ((PopupRequestHandlerProvider) factory.f(
                yD4.b(PopupRequestHandlerProvider.class),
                ws4.b("recommended_mini_products_popup_request_handler_provider"),
                null
            )).getHandlers()
        );
        return H60.G0(
            recommendedMiniProductsHandlers,
            (Iterable) ((PopupRequestHandlerProvider) factory.f(
                yD4.b(PopupRequestHandlerProvider.class),
                ws4.b("auto_moto_popup_request_handler_provider"),
                null
            )).getHandlers()
        );
    }
    /**
     * Same deferral as createPopupRequestHandlerProvider: the lambda postpones
     * collectPopupShownHandlers until the provider is used, and repeats it on every call.
     */
    public static final PopupShownHandlerProvider createPopupShownHandlerProvider(
        tY4 factory,
        Dv3 it
    ) {
        jf2.k(factory, "$this$factory");
        jf2.k(it, "it");
        return () -> collectPopupShownHandlers(factory);
    }
    /**
     * Chains six keyed PopupShownHandlerProvider entries through H60.G0, like
     * collectPopupRequestHandlers but in a different order. Promo delivery seeds the chain,
     * followed by subscription, order without review, recommended mini products and auto moto,
     * with notification last. There is no force-notification provider here, and editing one list
     * leaves the other unchanged.
     */
    public static final List collectPopupShownHandlers(
        tY4 factory
    ) {
        Collection deliveryHandlers = (Collection) ((PopupShownHandlerProvider) factory.f(
            yD4.b(PopupShownHandlerProvider.class),
            ws4.b("promo_delivery_popup_shown_handler_provider"),
            null
        )).getHandlers();
        Collection subscriptionHandlers = (Collection) H60.G0(
            deliveryHandlers,
            (Iterable) ((PopupShownHandlerProvider) factory.f(
                yD4.b(PopupShownHandlerProvider.class),
                ws4.b("subscription_popup_shown_handler_provider"),
                null
            )).getHandlers()
        );
        Collection orderReviewHandlers = (Collection) H60.G0(
            subscriptionHandlers,
            (Iterable) ((PopupShownHandlerProvider) factory.f(
                yD4.b(PopupShownHandlerProvider.class),
                ws4.b("order_without_review_popup_shown_handler_provider"),
                null
            )).getHandlers()
        );
        Collection recommendedMiniProductsHandlers = (Collection) H60.G0(
            orderReviewHandlers,
            (Iterable) ((PopupShownHandlerProvider) factory.f(
                yD4.b(PopupShownHandlerProvider.class),
                ws4.b("recommended_mini_products_popup_shown_handler_provider"),
                null
            )).getHandlers()
        );
        Collection autoMotoHandlers = (Collection) H60.G0(
            recommendedMiniProductsHandlers,
            (Iterable) ((PopupShownHandlerProvider) factory.f(
                yD4.b(PopupShownHandlerProvider.class),
                ws4.b("auto_moto_popup_shown_handler_provider"),
                null
            )).getHandlers()
        );
        return H60.G0(
            autoMotoHandlers,
            (Iterable) ((PopupShownHandlerProvider) factory.f(
                yD4.b(PopupShownHandlerProvider.class),
                ws4.b("notification_popup_shown_handler_provider"),
                null
            )).getHandlers()
        );
    }


    /**
     * Returns a lambda provider, so collectTaskLaunchers runs on each use. registerDefinitions
     * registers this provider under the "SHARED_TASK_LAUNCHERS" qualifier rather than unkeyed.
     */
    public static final TaskLauncherProvider createTaskLauncherProvider(
        tY4 factory,
        Dv3 it
    ) {
        jf2.k(factory, "$this$factory");
        jf2.k(it, "it");
        return () -> collectTaskLaunchers(factory);
    }
    public static final List collectTaskLaunchers(
        tY4 factory
    ) {
        // Three keyed TaskLauncher values, in order: remote-favorites sync, notification, popup
        // service. The array's runtime type is TaskLauncher[], so each uncast value from f must be
        // a TaskLauncher or the store throws ArrayStoreException.
        Object[] launchers = new TaskLauncher[3];
        launchers[0] = factory.f(
            yD4.b(TaskLauncher.class),
            ws4.b("SYNCHRONIZE_REMOTE_FAVORITES_TO_LOCAL_TASK_LAUNCHER"),
            null
        );
        launchers[1] = factory.f(
            yD4.b(TaskLauncher.class),
            ws4.b("notification_task_launcher"),
            null
        );
        launchers[2] = factory.f(
            yD4.b(TaskLauncher.class),
            ws4.b("popup_service_task_launcher"),
            null
        );
        return z60.r(launchers);
    }
    /**
     * Hands the whole factory scope to ProductCountSource, which takes its LastViewedRepository in
     * its constructor. Because this is a factory entry, that lookup repeats for every new
     * instance.
     */
    public static final CountProvider createProductCounter(
        tY4 factory,
        Dv3 it
    ) {
        jf2.k(factory, "$this$factory");
        jf2.k(it, "it");
        return new ProductCountSource(factory);
    }
    /**
     * Builds the Localisation singleton through Localisation.INSTANCE.create from LocaleSource and
     * LocaleResolver. Both of these are singletons registered in this module, by
     * createSettingsManager and createSettingsSource.
     */
    public static final Localisation createPopupSchedulerCoordinator(
        tY4 single,
        Dv3 it
    ) {
        jf2.k(single, "$this$single");
        jf2.k(it, "it");
        Localisation.Companion localisationCompanion = Localisation.INSTANCE;
        LocaleSource settings = (LocaleSource) single.f(
            yD4.b(LocaleSource.class),
            null,
            null
        );
        LocaleResolver localResolver = (LocaleResolver) single.f(
            yD4.b(LocaleResolver.class),
            null,
            null
        );
        return localisationCompanion.create(settings, localResolver);
    }
    /**
     * PopupSyncTrigger captures PopupService in its constructor. Because SyncTrigger is registered
     * as a singleton, that one PopupService is kept for the singleton's whole life.
     */
    public static final SyncTrigger createPopupSyncTrigger(
        tY4 single,
        Dv3 it
    ) {
        jf2.k(single, "$this$single");
        jf2.k(it, "it");
        return new PopupSyncTrigger(single);
    }
    /**
     * PopupEnabledCheck keeps the scope itself and reads FeatureToggle on every isEnabled call,
     * instead of capturing a value here.
     */
    public static final Toggleable createPopupEnabledCheck(
        tY4 single,
        Dv3 it
    ) {
        jf2.k(single, "$this$single");
        jf2.k(it, "it");
        return new PopupEnabledCheck(single);
    }
    /**
     * PopupUrlProvider keeps the scope and reads ApplicationConfig on every URL call, so its URLs
     * track the ApplicationConfig that is current at call time.
     */
    public static final UrlProvider createPopupUrlProvider(
        tY4 single,
        Dv3 it
    ) {
        jf2.k(single, "$this$single");
        jf2.k(it, "it");
        return new PopupUrlProvider(single);
    }
    /**
     * Registered as a factory, so each request supplies its own parameters. Position 0 of params
     * must hold a LogKind, which is read with params.a(0, ...). Logger and LogFormatter come from
     * f without qualifiers; the unkeyed Logger entry in this module is the CompositeLogger.
     */
    public static final LogPublisher createLogPublisher(
        tY4 factory,
        Dv3 params
    ) {
        jf2.k(factory, "$this$factory");
        jf2.k(params, "<destruct>");
        LogKind kind = (LogKind) params.a(0, yD4.b(LogKind.class));
        return new LogPublisher(
            (Logger) factory.f(yD4.b(Logger.class), null, null),
            kind,
            (LogFormatter) factory.f(yD4.b(LogFormatter.class), null, null)
        );
    }

    /**
     * Wraps the unkeyed PreferencesSource, which is the KeyValuePreferences from
     * createConfigSource, not the "evo_remote_config" one.
     */
    public static final RepositoryWrapper createRepositoryWrapper(
        tY4 single,
        Dv3 it
    ) {
        jf2.k(single, "$this$single");
        jf2.k(it, "it");
        return new RepositoryWrapperImpl(
            (PreferencesSource) single.f(
                yD4.b(PreferencesSource.class),
                null,
                null
            )
        );
    }

    /**
     * Builds the FeatureToggle singleton from up to three FeatureValue sources, chosen by
     * environment type and debug flag. The environment counts as new when ApplicationConfig's type
     * is VALKYRIE or FURIOSA; the second ApplicationConfig lookup runs only when the first
     * comparison is false.
     */
    public static final FeatureToggle createFeatureFlags(
        tY4 single,
        Dv3 it
    ) {
        jf2.k(single, "$this$single");
        jf2.k(it, "it");
        ui2 configClass = yD4.b(ApplicationConfig.class);
        FeatureValue absentValue = null;
        boolean isNewEvoEnvironment;
        isNewEvoEnvironment = ((ApplicationConfig) single.f(configClass, null, null))
            .getEnvironment().getType() == Environments.Type.VALKYRIE || ((ApplicationConfig) single.f(
            yD4.b(ApplicationConfig.class),
            null,
            null
        )).getEnvironment().getType() == Environments.Type.FURIOSA;
        FeatureToggle.Builder builder = FeatureToggle.INSTANCE;
        FeatureValue localValue = FeatureValueProvider.INSTANCE.create((PreferencesSource) single.f(
            yD4.b(PreferencesSource.class),
            null,
            null
        ));
        RemoteConfigProvider remoteConfigProvider = RemoteConfigProvider.INSTANCE;
        FeatureValue remoteValue = remoteConfigProvider.create((PreferencesSource) single.f(
            yD4.b(PreferencesSource.class),
            ws4.b("evo_remote_config"),
            null
        ));
        FeatureValuePair combinedValues = new FeatureValuePair(localValue, remoteValue);
        // Exactly one of the first two slots is non-null. For environments other than VALKYRIE or
        // FURIOSA, it is the FeatureValuePair of the local and evo remote-config values; for those
        // two, it is the evo remote-config value alone. remoteConfigProvider.create runs twice on
        // the "evo_remote_config" PreferencesSource whichever branch is taken.
        FeatureValuePair combinedValuesOrNull = isNewEvoEnvironment ? null : combinedValues;
        FeatureValue evoValue = remoteConfigProvider.create((PreferencesSource) single.f(
            yD4.b(PreferencesSource.class),
            ws4.b("evo_remote_config"),
            null
        ));
        FeatureValue evoValueOrNull = isNewEvoEnvironment ? evoValue : null;
        FeatureValue settingsValue = SettingsFeatureSource.INSTANCE.create((SettingsStorage) single.f(
            yD4.b(SettingsStorage.class),
            null,
            null
        ));
        // The third slot holds the SettingsStorage-backed value only when
        // ApplicationConfig.isDebug() is true; otherwise it holds absentValue, which is null. For
        // example, a debug build on FURIOSA gives {null, evoValue, settingsValue}, and a release
        // build elsewhere gives {combinedValues, null, null}. The array goes through z60.t, is
        // converted to FeatureValue[], and a copy is passed to builder.create.
        FeatureValue[] values = (FeatureValue[]) ((Collection) z60.t(new FeatureValue[]{combinedValuesOrNull, evoValueOrNull, ((ApplicationConfig) single.f(
            yD4.b(ApplicationConfig.class),
            null,
            null
        )).isDebug() ? settingsValue : absentValue})).toArray(new FeatureValue[0]);
        return builder.create(Arrays.copyOf(values, values.length));
    }

    /**
     * ErrorReporter takes ErrorDetailsSource and LogExceptionFilter. LogExceptionFilter is a
     * factory entry, so this singleton keeps the single filter instance it received when it was
     * created.
     */
    public static final ErrorReporter createErrorReporter(
        tY4 single,
        Dv3 it
    ) {
        jf2.k(single, "$this$single");
        jf2.k(it, "it");
        return new ErrorReporter(
            (ErrorDetailsSource) single.f(
                yD4.b(ErrorDetailsSource.class),
                null,
                null
            ),
            (LogExceptionFilter) single.f(
                yD4.b(LogExceptionFilter.class),
                null,
                null
            )
        );
    }

    public static final PageSourceSelector createLoggerBridge(
        tY4 single,
        Dv3 it
    ) {
        jf2.k(single, "$this$single");
        jf2.k(it, "it");
        return LoggerBridgeFactory.INSTANCE.create((Logger) single.f(
            yD4.b(Logger.class),
            null,
            null
        ));
    }

    /**
     * The composite lists ConsoleLogger first and ErrorReporter second. Both are cast to Logger,
     * so ErrorReporter must implement Logger or the cast throws ClassCastException when this
     * singleton is first built.
     */
    public static final Logger createCompositeLogger(
        tY4 single,
        Dv3 it
    ) {
        jf2.k(single, "$this$single");
        jf2.k(it, "it");
        return new CompositeLogger(
            z60.r(new Logger[]{
                (Logger) single.f(yD4.b(ConsoleLogger.class), null, null),
                (Logger) single.f(yD4.b(ErrorReporter.class), null, null)
            })
        );
    }

    /**
     * As a factory entry, every request gets a new LogExceptionFilter built around
     * LogExceptionFilters.defaults().
     */
    public static final LogExceptionFilter createLogExceptionFilter(
        tY4 factory,
        Dv3 it
    ) {
        jf2.k(factory, "$this$factory");
        jf2.k(it, "it");
        return new LogExceptionFilter(LogExceptionFilters.defaults());
    }

    /**
     * Supplies the unkeyed PreferencesSource as KeyValuePreferences over KeyValueStore. The
     * "evo_remote_config" PreferencesSource is a separate entry, built by createFeedBuilder.
     */
    public static final PreferencesSource createConfigSource(
        tY4 single,
        Dv3 it
    ) {
        jf2.k(single, "$this$single");
        jf2.k(it, "it");
        return new KeyValuePreferences((KeyValueStore) single.f(
            yD4.b(KeyValueStore.class),
            null,
            null
        ));
    }


    /**
     * Maps each product-feed listing type class to its component, ten pairs in all, each component
     * cast to ProductFeedSource. RecommendedScreenProductFeedListingType's nested types ForYou,
     * ViewedProducts, CartSimilar, CartComplimentary, DiscountsProducts and LowestPriceProducts
     * are separate keys. As a factory entry, every request rebuilds the map and makes all ten
     * component f calls, and a new listing type needs its own gv3 pair here.
     */
    public static final FeedListingRegistry createFeedListingRegistry(
        tY4 factory,
        Dv3 it
    ) {
        jf2.k(factory, "$this$factory");
        jf2.k(it, "it");
        Map map = LH2.k(new gv3[]{
            new gv3(
                yD4.b(RelatedProductsProductFeedListingType.class),
                (ProductFeedSource) factory.f(
                    yD4.b(RelatedProductsFeedComponent.class),
                    null,
                    null
                )
            ),
            new gv3(
                yD4.b(RecommendedProductsFeedListingType.class),
                (ProductFeedSource) factory.f(
                    yD4.b(ProductFeedComponent.class),
                    null,
                    null
                )
            ),
            new gv3(
                yD4.b(RecommendedScreenProductFeedListingType.ForYou.class),
                (ProductFeedSource) factory.f(
                    yD4.b(ForYouFeedComponent.class),
                    null,
                    null
                )
            ),
            new gv3(
                yD4.b(RecommendedScreenProductFeedListingType.ViewedProducts.class),
                (ProductFeedSource) factory.f(
                    yD4.b(ViewedProductsFeedComponent.class),
                    null,
                    null
                )
            ),
            new gv3(
                yD4.b(RecommendedScreenProductFeedListingType.CartSimilar.class),
                (ProductFeedSource) factory.f(
                    yD4.b(CartSimilarFeedComponent.class),
                    null,
                    null
                )
            ),
            new gv3(
                yD4.b(RecommendedScreenProductFeedListingType.CartComplimentary.class),
                (ProductFeedSource) factory.f(
                    yD4.b(CartComplimentaryFeedComponent.class),
                    null,
                    null
                )
            ),
            new gv3(
                yD4.b(RecommendedScreenProductFeedListingType.DiscountsProducts.class),
                (ProductFeedSource) factory.f(
                    yD4.b(DiscountsFeedComponent.class),
                    null,
                    null
                )
            ),
            new gv3(
                yD4.b(EndlessFeedOnProductDetailsListingType.class),
                (ProductFeedSource) factory.f(
                    yD4.b(EndlessFeedComponent.class),
                    null,
                    null
                )
            ),
            new gv3(
                yD4.b(WishlistProductListingType.class),
                (ProductFeedSource) factory.f(
                    yD4.b(WishlistFeedComponent.class),
                    null,
                    null
                )
            ),
            new gv3(
                yD4.b(RecommendedScreenProductFeedListingType.LowestPriceProducts.class),
                (ProductFeedSource) factory.f(
                    yD4.b(LowestPriceFeedComponent.class),
                    null,
                    null
                )
            )});
        return new FeedListingRegistry(map);
    }
    public static final SyncCoordinator createSyncCoordinator(
        tY4 single,
        Dv3 it
    ) {
        jf2.k(single, "$this$single");
        jf2.k(it, "it");
        return new SyncCoordinatorImpl(
            (UserUseCase) single.f(
                yD4.b(UserUseCase.class),
                null,
                null
            ),
            (SyncRepository) single.f(
                yD4.b(SyncRepository.class),
                null,
                null
            )
        );
    }
    /**
     * Builds the notification-center singleton. The restricted flag is computed once, at creation,
     * so a later mode change does not alter the flag this singleton already holds.
     */
    public static final NotificationCenterState createNotificationCenterState(
        tY4 single,
        Dv3 it
    ) {
        jf2.k(single, "$this$single");
        jf2.k(it, "it");
        NotificationCenterState.Companion notificationCenterStateCompanion = NotificationCenterState.INSTANCE;
        FeatureToggle featureToggle = (FeatureToggle) single.f(
            yD4.b(FeatureToggle.class),
            null,
            null
        );
        boolean isEvo = featureToggle.isEnabled(FeatureKey.INSTANCE);
        boolean restricted;
        // When FeatureKey is enabled, the mode comes from NotificationCenterModeSource and is
        // compared with NotificationCenterMode.RESTRICTED. Otherwise,
        // NotificationCenterModeBakSource is compared with NotificationCenterModeBak.RESTRICTED.
        // Only the branch taken calls f, so the other mode source is not requested.
        restricted = isEvo ? ((NotificationCenterModeSource) single.f(
            yD4.b(NotificationCenterModeSource.class),
            null,
            null
        )).getMode() == NotificationCenterMode.RESTRICTED : ((NotificationCenterModeBakSource) single.f(
            yD4.b(NotificationCenterModeBakSource.class),
            null,
            null
        )).getMode() == NotificationCenterModeBak.RESTRICTED;
        // The impl receives NotificationRepository, Refreshable and StateSource. Refreshable and
        // StateSource are the selectPopupGate and selectNotificationSink entries, which pick their
        // implementation with the same FeatureKey check.
        return notificationCenterStateCompanion.create(restricted, new NotificationCenterStateImpl(
            (NotificationRepository) single.f(
                yD4.b(NotificationRepository.class),
                null,
                null
            ),
            (Refreshable) single.f(
                yD4.b(Refreshable.class),
                null,
                null
            ),
            (StateSource) single.f(yD4.b(StateSource.class), null, null)
        ));
    }
    public static final SequenceProvider createSequenceProvider(
        tY4 single,
        Dv3 it
    ) {
        jf2.k(single, "$this$single");
        jf2.k(it, "it");
        return new SequenceProvider(UR0.a(qb1.a()));
    }

    /**
     * Wraps registerDefinitions in a lambda that casts its argument to EP2, and passes that lambda
     * to FP2.b together with false, 1 and null.
     */
    public static final EP2 createFeatureModule() {
        return FP2.b(false, (module) -> {
            return registerDefinitions((EP2) module);
        }, 1, null);
    }

    // Registers the module's singletons and factories in declaration order
    public static final GN5 registerDefinitions(
        EP2 module) {
        // Every entry follows one pattern. It pairs a wP1 lambda pointing at a method of this
        // class with a qualifier from koinCompanion.a(), and builds an St from that qualifier, the
        // bound class, an optional string qualifier, the lambda, the Kind and z60.o(). Singleton
        // entries are wrapped in Vb5 and, when module.e() is true, also passed to module.h.
        // Factory entries are wrapped in hp1 and skip that step, so a new entry should copy the
        // variant that matches its kind.
        jf2.k(module, "$this$module");
        // SharedModuleDefinitions.register runs on the same module before any entry below is
        // added.
        SharedModuleDefinitions.register(module);
        wP1 factory1 = (scope, params) -> createPreferenceStore((tY4) scope, (Dv3) params);
        zY4.a koinCompanion = zY4.e;
        Qo5 qualifier1 = koinCompanion.a();
        Kind singletonKind = Kind.Singleton;
        // The bound type is the class given to St, not the method name: here createPreferenceStore
        // yields a QualityUrlTransformer.
        St definition1 = new St(qualifier1, yD4.b(QualityUrlTransformer.class), null, factory1, singletonKind, z60.o());
        Vb5 instance1 = new Vb5(definition1);
        module.f(instance1);
        if (module.e()) {
            module.h(instance1);
        }

        // The Fj2 built after each entry is discarded, except for the room-list, chat-list and
        // SyncWorker entries, whose Fj2 is passed on to Y11.
        new Fj2(module, instance1);
        wP1 factory2 = (scope, params) -> createSettingsSource((tY4) scope, (Dv3) params);
        Qo5 qualifier2 = koinCompanion.a();
        St definition2 = new St(qualifier2, yD4.b(LocaleResolver.class), null, factory2, singletonKind, z60.o());
        Vb5 instance2 = new Vb5(definition2);
        module.f(instance2);
        if (module.e()) {
            module.h(instance2);
        }

        new Fj2(module, instance2);
        wP1 factory3 = (scope, params) -> createSettingsManager((tY4) scope, (Dv3) params);
        Qo5 qualifier3 = koinCompanion.a();
        St definition3 = new St(qualifier3, yD4.b(LocaleSource.class), null, factory3, singletonKind, z60.o());
        Vb5 instance3 = new Vb5(definition3);
        module.f(instance3);
        if (module.e()) {
            module.h(instance3);
        }

        new Fj2(module, instance3);
        wP1 factory4 = (scope, params) -> createEmptyBundle((tY4) scope, (Dv3) params);
        Qo5 qualifier4 = koinCompanion.a();
        St definition4 = new St(qualifier4, yD4.b(MemoryCache.class), null, factory4, singletonKind, z60.o());
        Vb5 instance4 = new Vb5(definition4);
        module.f(instance4);
        if (module.e()) {
            module.h(instance4);
        }

        new Fj2(module, instance4);
        wP1 factory5 = (scope, params) -> createPopupSchedulerCoordinator((tY4) scope, (Dv3) params);
        Qo5 qualifier5 = koinCompanion.a();
        St definition5 = new St(qualifier5, yD4.b(Localisation.class), null, factory5, singletonKind, z60.o());
        Vb5 instance5 = new Vb5(definition5);
        module.f(instance5);
        if (module.e()) {
            module.h(instance5);
        }

        new Fj2(module, instance5);
        wP1 factory6 = (scope, params) -> createLoggerBridge((tY4) scope, (Dv3) params);
        Qo5 qualifier6 = koinCompanion.a();
        St definition6 = new St(qualifier6, yD4.b(PageSourceSelector.class), null, factory6, singletonKind, z60.o());
        Vb5 instance6 = new Vb5(definition6);
        module.f(instance6);
        if (module.e()) {
            module.h(instance6);
        }

        new Fj2(module, instance6);
        wP1 factory7 = (scope, params) -> createNotificationCenterState((tY4) scope, (Dv3) params);
        Qo5 qualifier7 = koinCompanion.a();
        St definition7 = new St(qualifier7, yD4.b(NotificationCenterState.class), null, factory7, singletonKind, z60.o());
        Vb5 instance7 = new Vb5(definition7);
        module.f(instance7);
        if (module.e()) {
            module.h(instance7);
        }

        new Fj2(module, instance7);
        wP1 factory8 = (scope, params) -> createSequenceProvider((tY4) scope, (Dv3) params);
        Qo5 qualifier8 = koinCompanion.a();
        St definition8 = new St(qualifier8, yD4.b(SequenceProvider.class), null, factory8, singletonKind, z60.o());
        Vb5 instance8 = new Vb5(definition8);
        module.f(instance8);
        if (module.e()) {
            module.h(instance8);
        }

        new Fj2(module, instance8);
        // Only two entries put a string qualifier in St's third slot: this PreferencesSource with
        // "evo_remote_config" and the TaskLauncherProvider with "SHARED_TASK_LAUNCHERS". Every
        // other entry passes null there.
        Qo5 qualifier9 = ws4.b("evo_remote_config");
        wP1 factory9 = (scope, params) -> createFeedBuilder((tY4) scope, (Dv3) params);
        Qo5 qualifier10 = koinCompanion.a();
        St definition9 = new St(qualifier10, yD4.b(PreferencesSource.class), qualifier9, factory9, singletonKind, z60.o());
        Vb5 instance9 = new Vb5(definition9);
        module.f(instance9);
        if (module.e()) {
            module.h(instance9);
        }

        new Fj2(module, instance9);
        wP1 factory10 = (scope, params) -> createEmptyTracker((tY4) scope, (Dv3) params);
        Qo5 qualifier11 = koinCompanion.a();
        St definition10 = new St(qualifier11, yD4.b(BaseHolder.class), null, factory10, singletonKind, z60.o());
        Vb5 instance10 = new Vb5(definition10);
        module.f(instance10);
        if (module.e()) {
            module.h(instance10);
        }

        new Fj2(module, instance10);
        wP1 factory11 = (scope, params) -> createSyncJob((tY4) scope, (Dv3) params);
        Qo5 qualifier12 = koinCompanion.a();
        // From SyncJob on, entries alternate between factoryKind with hp1 and singletonKind with
        // Vb5. The kind decides whether callers share one instance or get a new one per request.
        Kind factoryKind = Kind.Factory;
        St definition11 = new St(qualifier12, yD4.b(SyncJob.class), null, factory11, factoryKind, z60.o());
        hp1 instance11 = new hp1(definition11);
        module.f(instance11);

        new Fj2(module, instance11);
        wP1 factory12 = (scope, params) -> createFeedRouter((tY4) scope, (Dv3) params);
        Qo5 qualifier13 = koinCompanion.a();
        St definition12 = new St(qualifier13, yD4.b(FeedRouter.class), null, factory12, factoryKind, z60.o());
        hp1 instance12 = new hp1(definition12);
        module.f(instance12);

        new Fj2(module, instance12);
        wP1 factory13 = (scope, params) -> createDeliveryRequestHandler((tY4) scope, (Dv3) params);
        Qo5 qualifier14 = koinCompanion.a();
        St definition13 = new St(qualifier14, yD4.b(DeliveryRequestHandler.class), null, factory13, factoryKind, z60.o());
        hp1 instance13 = new hp1(definition13);
        module.f(instance13);

        new Fj2(module, instance13);
        wP1 factory14 = (scope, params) -> createPaymentProvider((tY4) scope, (Dv3) params);
        Qo5 qualifier15 = koinCompanion.a();
        St definition14 = new St(qualifier15, yD4.b(UserIdProvider.class), null, factory14, factoryKind, z60.o());
        hp1 instance14 = new hp1(definition14);
        module.f(instance14);

        new Fj2(module, instance14);
        wP1 factory15 = (scope, params) -> createFetchLauncher((tY4) scope, (Dv3) params);
        Qo5 qualifier16 = koinCompanion.a();
        St definition15 = new St(qualifier16, yD4.b(TopBarBadgesProvider.class), null, factory15, factoryKind, z60.o());
        hp1 instance15 = new hp1(definition15);
        module.f(instance15);

        new Fj2(module, instance15);
        wP1 factory16 = (scope, params) -> createTaskLauncher((tY4) scope, (Dv3) params);
        Qo5 qualifier17 = koinCompanion.a();
        St definition16 = new St(qualifier17, yD4.b(NotificationStateProvider.class), null, factory16, factoryKind, z60.o());
        hp1 instance16 = new hp1(definition16);
        module.f(instance16);

        new Fj2(module, instance16);
        wP1 factory17 = (scope, params) -> createRoomListViewModel((tY4)scope, (Dv3)params);
        Qo5 qualifier18 = koinCompanion.a();
        St definition17 = new St(qualifier18, yD4.b(RoomListModeSource.class), null, factory17, factoryKind, z60.o());
        hp1 instance17 = new hp1(definition17);
        module.f(instance17);
        // Both room-list entries build from RoomListStore, but with different payloads. This
        // entry's Fj2 goes to Y11.b together with RoomListModeKey and ChatModeSource; the
        // chat-list entry below does the same with ChatListModeKey and ChatModeBakKey.
        Y11.b(new Fj2(module, instance17), new ui2[]{yD4.b(RoomListModeKey.class), yD4.b(ChatModeSource.class)});
        wP1 factory18 = (scope, params) -> createChatListViewModel((tY4)scope, (Dv3)params);
        Qo5 qualifier19 = koinCompanion.a();
        St definition18 = new St(qualifier19, yD4.b(ChatListModeSource.class), null, factory18, factoryKind, z60.o());
        hp1 instance18 = new hp1(definition18);
        module.f(instance18);
        Y11.b(new Fj2(module, instance18), new ui2[]{yD4.b(ChatListModeKey.class), yD4.b(ChatModeBakKey.class)});
        wP1 factory19 = (scope, params) -> createSessionRepository((tY4) scope, (Dv3) params);
        Qo5 qualifier20 = koinCompanion.a();
        // RefreshableCounter has its own singleton entry, which selectPopupGate and selectNotifier
        // fall back to when FeatureKey is disabled.
        St definition19 = new St(qualifier20, yD4.b(RefreshableCounter.class), null, factory19, singletonKind, z60.o());
        Vb5 instance19 = new Vb5(definition19);
        module.f(instance19);
        if (module.e()) {
            module.h(instance19);
        }

        new Fj2(module, instance19);
        // Refreshable, CounterProvider and StateSource are each decided by the FeatureKey check
        // when their singleton is created. When the key is enabled, all three use
        // CounterRefresher. Otherwise, RefreshableCounter serves the first two and Watchlist
        // serves StateSource. Invalidatable always comes from CounterRefresher.
        wP1 factory20 = (scope, params) -> selectPopupGate((tY4) scope, (Dv3) params);
        Qo5 qualifier21 = koinCompanion.a();
        St definition20 = new St(qualifier21, yD4.b(Refreshable.class), null, factory20, singletonKind, z60.o());
        Vb5 instance20 = new Vb5(definition20);
        module.f(instance20);
        if (module.e()) {
            module.h(instance20);
        }

        new Fj2(module, instance20);
        wP1 factory21 = (scope, params) -> selectNotifier((tY4) scope, (Dv3) params);
        Qo5 qualifier22 = koinCompanion.a();
        St definition21 = new St(qualifier22, yD4.b(CounterProvider.class), null, factory21, singletonKind, z60.o());
        Vb5 instance21 = new Vb5(definition21);
        module.f(instance21);
        if (module.e()) {
            module.h(instance21);
        }

        new Fj2(module, instance21);
        wP1 factory22 = (scope, params) -> createWatchlist((tY4) scope, (Dv3) params);
        Qo5 qualifier23 = koinCompanion.a();
        St definition22 = new St(qualifier23, yD4.b(Watchlist.class), null, factory22, singletonKind, z60.o());
        Vb5 instance22 = new Vb5(definition22);
        module.f(instance22);
        if (module.e()) {
            module.h(instance22);
        }

        new Fj2(module, instance22);
        wP1 factory23 = (scope, params) -> selectNotificationSink((tY4) scope, (Dv3) params);
        Qo5 qualifier24 = koinCompanion.a();
        St definition23 = new St(qualifier24, yD4.b(StateSource.class), null, factory23, singletonKind, z60.o());
        Vb5 instance23 = new Vb5(definition23);
        module.f(instance23);
        if (module.e()) {
            module.h(instance23);
        }

        new Fj2(module, instance23);
        wP1 factory24 = (scope, params) -> castToIntegration((tY4) scope, (Dv3) params);
        Qo5 qualifier25 = koinCompanion.a();
        St definition24 = new St(qualifier25, yD4.b(Invalidatable.class), null, factory24, singletonKind, z60.o());
        Vb5 instance24 = new Vb5(definition24);
        module.f(instance24);
        if (module.e()) {
            module.h(instance24);
        }

        new Fj2(module, instance24);
        wP1 factory25 = (scope, params) -> createMixedNotificationsAdapter((tY4) scope, (Dv3) params);
        Qo5 qualifier26 = koinCompanion.a();
        St definition25 = new St(qualifier26, yD4.b(MixedNotificationsAdapter.class), null, factory25, singletonKind, z60.o());
        Vb5 instance25 = new Vb5(definition25);
        module.f(instance25);
        if (module.e()) {
            module.h(instance25);
        }

        new Fj2(module, instance25);
        wP1 factory26 = (scope, params) -> createAutoMotoPopupPolicy((tY4) scope, (Dv3) params);
        Qo5 qualifier27 = koinCompanion.a();
        St definition26 = new St(qualifier27, yD4.b(AutoMotoPopupPolicy.class), null, factory26, singletonKind, z60.o());
        Vb5 instance26 = new Vb5(definition26);
        module.f(instance26);
        if (module.e()) {
            module.h(instance26);
        }

        new Fj2(module, instance26);
        wP1 factory27 = (scope, params) -> createPopupPolicies((tY4) scope, (Dv3) params);
        Qo5 qualifier28 = koinCompanion.a();
        St definition27 = new St(qualifier28, yD4.b(PopupPolicies.class), null, factory27, singletonKind, z60.o());
        Vb5 instance27 = new Vb5(definition27);
        module.f(instance27);
        if (module.e()) {
            module.h(instance27);
        }

        new Fj2(module, instance27);
        wP1 factory28 = (scope, params) -> createPopupRequestHandlerProvider((tY4) scope, (Dv3) params);
        Qo5 qualifier29 = koinCompanion.a();
        St definition28 = new St(qualifier29, yD4.b(PopupRequestHandlerProvider.class), null, factory28, factoryKind, z60.o());
        hp1 instance28 = new hp1(definition28);
        module.f(instance28);

        new Fj2(module, instance28);
        wP1 factory29 = (scope, params) -> createPopupShownHandlerProvider((tY4) scope, (Dv3) params);
        Qo5 qualifier30 = koinCompanion.a();
        St definition29 = new St(qualifier30, yD4.b(PopupShownHandlerProvider.class), null, factory29, factoryKind, z60.o());
        hp1 instance29 = new hp1(definition29);
        module.f(instance29);

        new Fj2(module, instance29);
        Qo5 qualifier31 = ws4.b("SHARED_TASK_LAUNCHERS");
        wP1 factory30 = (scope, params) -> createTaskLauncherProvider((tY4) scope, (Dv3) params);
        Qo5 qualifier32 = koinCompanion.a();
        St definition30 = new St(qualifier32, yD4.b(TaskLauncherProvider.class), qualifier31, factory30, factoryKind, z60.o());
        hp1 instance30 = new hp1(definition30);
        module.f(instance30);

        new Fj2(module, instance30);
        wP1 factory31 = (scope, params) -> createProductCounter((tY4) scope, (Dv3) params);
        Qo5 qualifier33 = koinCompanion.a();
        St definition31 = new St(qualifier33, yD4.b(CountProvider.class), null, factory31, factoryKind, z60.o());
        hp1 instance31 = new hp1(definition31);
        module.f(instance31);

        new Fj2(module, instance31);
        wP1 factory32 = (scope, params) -> createPopupSyncTrigger((tY4) scope, (Dv3) params);
        Qo5 qualifier34 = koinCompanion.a();
        St definition32 = new St(qualifier34, yD4.b(SyncTrigger.class), null, factory32, singletonKind, z60.o());
        Vb5 instance32 = new Vb5(definition32);
        module.f(instance32);
        if (module.e()) {
            module.h(instance32);
        }

        new Fj2(module, instance32);
        wP1 factory33 = (scope, params) -> createPopupEnabledCheck((tY4) scope, (Dv3) params);
        Qo5 qualifier35 = koinCompanion.a();
        St definition33 = new St(qualifier35, yD4.b(Toggleable.class), null, factory33, singletonKind, z60.o());
        Vb5 instance33 = new Vb5(definition33);
        module.f(instance33);
        if (module.e()) {
            module.h(instance33);
        }

        new Fj2(module, instance33);
        wP1 factory34 = (scope, params) -> createPopupUrlProvider((tY4) scope, (Dv3) params);
        Qo5 qualifier36 = koinCompanion.a();
        St definition34 = new St(qualifier36, yD4.b(UrlProvider.class), null, factory34, singletonKind, z60.o());
        Vb5 instance34 = new Vb5(definition34);
        module.f(instance34);
        if (module.e()) {
            module.h(instance34);
        }

        new Fj2(module, instance34);
        wP1 factory35 = (scope, params) -> createLogPublisher((tY4) scope, (Dv3) params);
        Qo5 qualifier37 = koinCompanion.a();
        St definition35 = new St(qualifier37, yD4.b(LogPublisher.class), null, factory35, factoryKind, z60.o());
        hp1 instance35 = new hp1(definition35);
        module.f(instance35);

        new Fj2(module, instance35);
        wP1 factory36 = (scope, params) -> createRepositoryWrapper((tY4) scope, (Dv3) params);
        Qo5 qualifier38 = koinCompanion.a();
        St definition36 = new St(qualifier38, yD4.b(RepositoryWrapper.class), null, factory36, singletonKind, z60.o());
        Vb5 instance36 = new Vb5(definition36);
        module.f(instance36);
        if (module.e()) {
            module.h(instance36);
        }

        new Fj2(module, instance36);
        wP1 factory37 = (scope, params) -> createFeatureFlags((tY4) scope, (Dv3) params);
        Qo5 qualifier39 = koinCompanion.a();
        // FeatureToggle is a singleton, so the environment and debug checks in createFeatureFlags
        // run once. The select methods, NotificationCenterState and MixedNotificationsAdapter all
        // take their toggle from this one entry.
        St definition37 = new St(qualifier39, yD4.b(FeatureToggle.class), null, factory37, singletonKind, z60.o());
        Vb5 instance37 = new Vb5(definition37);
        module.f(instance37);
        if (module.e()) {
            module.h(instance37);
        }

        new Fj2(module, instance37);
        wP1 factory38 = (scope, params) -> createErrorReporter((tY4) scope, (Dv3) params);
        Qo5 qualifier40 = koinCompanion.a();
        St definition38 = new St(qualifier40, yD4.b(ErrorReporter.class), null, factory38, singletonKind, z60.o());
        Vb5 instance38 = new Vb5(definition38);
        module.f(instance38);
        if (module.e()) {
            module.h(instance38);
        }

        new Fj2(module, instance38);
        wP1 factory39 = (scope, params) -> createCompositeLogger((tY4) scope, (Dv3) params);
        Qo5 qualifier41 = koinCompanion.a();
        // This unkeyed Logger is the CompositeLogger. createFeedBuilder, createSyncJob and
        // createLogPublisher take their Logger from f without a qualifier.
        St definition39 = new St(qualifier41, yD4.b(Logger.class), null, factory39, singletonKind, z60.o());
        Vb5 instance39 = new Vb5(definition39);
        module.f(instance39);
        if (module.e()) {
            module.h(instance39);
        }

        new Fj2(module, instance39);
        wP1 factory40 = (scope, params) -> createLogExceptionFilter((tY4) scope, (Dv3) params);
        Qo5 qualifier42 = koinCompanion.a();
        St definition40 = new St(qualifier42, yD4.b(LogExceptionFilter.class), null, factory40, factoryKind, z60.o());
        hp1 instance40 = new hp1(definition40);
        module.f(instance40);

        new Fj2(module, instance40);
        wP1 factory41 = (scope, params) -> createConfigSource((tY4) scope, (Dv3) params);
        Qo5 qualifier43 = koinCompanion.a();
        St definition41 = new St(qualifier43, yD4.b(PreferencesSource.class), null, factory41, singletonKind, z60.o());
        Vb5 instance41 = new Vb5(definition41);
        module.f(instance41);
        if (module.e()) {
            module.h(instance41);
        }

        new Fj2(module, instance41);
        wP1 factory42 = (scope, params) -> createFeedListingRegistry((tY4) scope, (Dv3) params);
        Qo5 qualifier44 = koinCompanion.a();
        St definition42 = new St(qualifier44, yD4.b(FeedListingRegistry.class), null, factory42, factoryKind, z60.o());
        hp1 instance42 = new hp1(definition42);
        module.f(instance42);

        new Fj2(module, instance42);
        // SyncWorker is the only entry built by a named wP1 class, SyncWorkerFactory, rather than
        // a lambda. Its Fj2 goes through qc3.a with null and then to Y11.a with SyncWorkerKey.
        SyncWorkerFactory workerFactory = new SyncWorkerFactory();
        Qo5 qualifier45 = koinCompanion.a();
        St definition43 = new St(qualifier45, yD4.b(SyncWorker.class), null, workerFactory, factoryKind, z60.o());
        hp1 instance43 = new hp1(definition43);
        module.f(instance43);
        Y11.a(qc3.a(new Fj2(module, instance43), null), yD4.b(SyncWorkerKey.class));
        wP1 factory44 = (scope, params) -> createSyncCoordinator((tY4) scope, (Dv3) params);
        Qo5 qualifier46 = koinCompanion.a();
        St definition44 = new St(qualifier46, yD4.b(SyncCoordinator.class), null, factory44, singletonKind, z60.o());
        Vb5 instance44 = new Vb5(definition44);
        module.f(instance44);
        if (module.e()) {
            module.h(instance44);
        }

        new Fj2(module, instance44);
        return GN5.a;
    }


    public static final QualityUrlTransformer createPreferenceStore(tY4 single, Dv3 it) {
        jf2.k(single, "$this$single");
        jf2.k(it, "it");
        return new QualityUrlTransformer();
    }

    public static final LocaleResolver createSettingsSource(tY4 single, Dv3 it) {
        jf2.k(single, "$this$single");
        jf2.k(it, "it");
        return new LocaleResolverImpl();
    }

    public static final LocaleSource createSettingsManager(tY4 single, Dv3 it) {
        jf2.k(single, "$this$single");
        jf2.k(it, "it");
        return new LocaleSourceImpl((LocaleConfig) single.f(yD4.b(LocaleConfig.class), null, null));
    }

    /**
     * Builds the "evo_remote_config" PreferencesSource through
     * RemoteConfigPreferences.INSTANCE.create from the fetcher, settings storage, logger,
     * remote-config storage and a list of feature keys. The holders come from FeatureKeyCollector
     * followed by ExtraFeatureKeyCollector for FeatureKeyHolder, and are passed through H60.G0.
     */
    public static final PreferencesSource createFeedBuilder(tY4 single, Dv3 it) {
        jf2.k(single, "$this$single");
        jf2.k(it, "it");
        RemoteConfigPreferences.Companion preferencesCompanion = RemoteConfigPreferences.INSTANCE;
        RemoteConfigFetcher fetcher = (RemoteConfigFetcher) single.f(yD4.b(RemoteConfigFetcher.class), null, null);
        SettingsStorage settingsStorage = (SettingsStorage) single.f(yD4.b(SettingsStorage.class), null, null);
        Logger logger = (Logger) single.f(yD4.b(Logger.class), null, null);
        RemoteConfigStorage storage = (RemoteConfigStorage) single.f(yD4.b(RemoteConfigStorage.class), null, null);
        ui2 keyClass = yD4.b(FeatureKeyHolder.class);
        Iterable keyHolders = (Iterable) H60.G0((Collection) FeatureKeyCollector.collect(keyClass), (Iterable) ExtraFeatureKeyCollector.collect(keyClass));
        // Takes one key per holder via getKey(), in iteration order; the list's initial capacity
        // comes from A60.z(keyHolders, 10).
        ArrayList keys = new ArrayList<>(A60.z(keyHolders, 10));
        for (FeatureKeyHolder holder : (Iterable<FeatureKeyHolder>) keyHolders) {
            keys.add(holder.getKey());
        }
        return preferencesCompanion.create(fetcher, settingsStorage, logger, storage, keys);
    }

    public static final BaseHolder createEmptyTracker(tY4 single, Dv3 it) {
        jf2.k(single, "$this$single");
        jf2.k(it, "it");
        return new BaseHolder();
    }

    /**
     * Factory entry, so each request builds a new SyncJobImpl from SyncConfig, LocaleConfig,
     * SyncScheduler and the unkeyed Logger. The job receives syncconfig.getValue() rather than the
     * SyncConfig itself, so it gets the value as of this call.
     */
    public static final SyncJob createSyncJob(tY4 factory, Dv3 it) {
        jf2.k(factory, "$this$factory");
        jf2.k(it, "it");
        SyncConfig syncconfig = (SyncConfig) factory.f(yD4.b(SyncConfig.class), null, null);
        SyncScheduler scheduler;
        scheduler = (SyncScheduler) factory.f(yD4.b(SyncScheduler.class), null, null);
        return new SyncJobImpl(syncconfig.getValue(), (LocaleConfig) factory.f(yD4.b(LocaleConfig.class), null, null), (SyncScheduler) factory.f(yD4.b(SyncScheduler.class), null, null), (Logger) factory.f(yD4.b(Logger.class), null, null));
    }

    /**
     * FeedRouterImpl receives the local, remote and state sync use cases, the same three that
     * SyncWorkerFactory passes first to SyncWorker.
     */
    public static final FeedRouter createFeedRouter(tY4 factory, Dv3 it) {
        jf2.k(factory, "$this$factory");
        jf2.k(it, "it");
        SyncLocalUseCase localUseCase = (SyncLocalUseCase) factory.f(yD4.b(SyncLocalUseCase.class), null, null);
        SyncRemoteUseCase remoteUseCase = (SyncRemoteUseCase) factory.f(yD4.b(SyncRemoteUseCase.class), null, null);
        SyncStateUseCase stateUseCase = (SyncStateUseCase) factory.f(yD4.b(SyncStateUseCase.class), null, null);
        return new FeedRouterImpl(localUseCase, remoteUseCase, stateUseCase);
    }

    /**
     * DeliveryRequestHandlerImpl, and UserIdProviderImpl below, both wrap UserUseCase; as factory
     * entries, each request gets a new wrapper.
     */
    public static final DeliveryRequestHandler createDeliveryRequestHandler(tY4 factory, Dv3 it) {
        jf2.k(factory, "$this$factory");
        jf2.k(it, "it");
        return new DeliveryRequestHandlerImpl((UserUseCase) factory.f(yD4.b(UserUseCase.class), null, null));
    }

    public static final UserIdProvider createPaymentProvider(tY4 factory, Dv3 it) {
        jf2.k(factory, "$this$factory");
        jf2.k(it, "it");
        return new UserIdProviderImpl((UserUseCase) factory.f(yD4.b(UserUseCase.class), null, null));
    }

    /**
     * PopupStateSource and PopupStateProvider both take the scope and capture
     * NotificationCenterState in their constructors.
     */
    public static final TopBarBadgesProvider createFetchLauncher(tY4 factory, Dv3 it) {
        jf2.k(factory, "$this$factory");
        jf2.k(it, "it");
        return new PopupStateSource(factory);
    }

    public static final NotificationStateProvider createTaskLauncher(tY4 factory, Dv3 it) {
        jf2.k(factory, "$this$factory");
        jf2.k(it, "it");
        return new PopupStateProvider(factory);
    }

    /**
     * The payload is supplied lazily: payloadFactory goes to f as its third argument and, when
     * called, builds the Dv3 from createRoomListPayloadChat. The resulting RoomListStore is
     * wrapped in RoomListModeSource.
     */
    public static final RoomListModeSource createRoomListViewModel(tY4 factory, Dv3 it) {
        jf2.k(factory, "$this$factory");
        jf2.k(it, "it");
        gP1 payloadFactory = () -> createRoomListPayloadChat();
        RoomListStore store = (RoomListStore) factory.f(yD4.b(RoomListStore.class), null, payloadFactory);
        return new RoomListModeSource(store);
    }

    /**
     * Maps ChatMode's default through ChatModeMapper into a RoomListPayload, which is then passed
     * to Ev3.b.
     */
    public static final Dv3 createRoomListPayloadChat() {
        return Ev3.b(new RoomListPayload(ChatModeMapper.map(ChatMode.Companion.getDefault())));
    }

    /**
     * Same as createRoomListViewModel, except that the payload uses ChatModeBak's default through
     * ChatModeBakMapper and the store is wrapped in ChatListModeSource.
     */
    public static final ChatListModeSource createChatListViewModel(tY4 factory, Dv3 it) {
        jf2.k(factory, "$this$factory");
        jf2.k(it, "it");
        gP1 payloadFactory = () -> createBakRoomListPayload();
        RoomListStore store = (RoomListStore) factory.f(yD4.b(RoomListStore.class), null, payloadFactory);
        return new ChatListModeSource(store);
    }
    public static final Dv3 createBakRoomListPayload() {
        return Ev3.b(new RoomListPayload(ChatModeBakMapper.map(ChatModeBak.Companion.getDefault())));
    }

    /**
     * The user-stream lambda closes over the UserUseCase obtained once here, so RefreshableCounter
     * keeps calling observeUser() on that one instance. By contrast, createWatchlist's lambda
     * calls f again on every invocation.
     */
    public static final RefreshableCounter createSessionRepository(tY4 single, Dv3 it) {
        jf2.k(single, "$this$single");
        jf2.k(it, "it");
        UserUseCase userUseCase = (UserUseCase) single.f(yD4.b(UserUseCase.class), null, null);
        return new RefreshableCounter(qb1.b(), (ProductSource) single.f(yD4.b(ProductSource.class), null, null), s50.a.a, () -> getInnerSource(userUseCase));
    }

    public static final BJ1 getInnerSource(UserUseCase userUseCase) {
        return userUseCase.observeUser();
    }

    /**
     * The FeatureToggle check runs once, when this singleton is created, so toggling FeatureKey
     * later does not switch the Refreshable already handed out. Whichever object is chosen must
     * implement Refreshable, or the cast fails.
     */
    public static final Refreshable selectPopupGate(tY4 single, Dv3 it) {
        jf2.k(single, "$this$single");
        jf2.k(it, "it");
        return (Refreshable) (((FeatureToggle) single.f(yD4.b(FeatureToggle.class), null, null)).isEnabled(FeatureKey.INSTANCE) ? single.f(yD4.b(CounterRefresher.class), null, null) : single.f(yD4.b(RefreshableCounter.class), null, null));
    }

    /**
     * Same choice as selectPopupGate, applied to CounterProvider; both CounterRefresher and
     * RefreshableCounter must implement CounterProvider.
     */
    public static final CounterProvider selectNotifier(tY4 single, Dv3 it) {
        jf2.k(single, "$this$single");
        jf2.k(it, "it");
        return (CounterProvider) (((FeatureToggle) single.f(yD4.b(FeatureToggle.class), null, null)).isEnabled(FeatureKey.INSTANCE) ? single.f(yD4.b(CounterRefresher.class), null, null) : single.f(yD4.b(RefreshableCounter.class), null, null));
    }

    /**
     * Watchlist gets a supplier that calls getBsSource(single) each time, which runs f for
     * UserUseCase on every invocation.
     */
    public static final Watchlist createWatchlist(tY4 single, Dv3 it) {
        jf2.k(single, "$this$single");
        jf2.k(it, "it");
        return new Watchlist(qb1.b(), (WatchlistSource) single.f(yD4.b(WatchlistSource.class), null, null), () -> getBsSource(single));
    }

    public static final BJ1 getBsSource(tY4 scope) {
        return ((UserUseCase) scope.f(yD4.b(UserUseCase.class), null, null)).observeUser();
    }

    /**
     * When FeatureKey is enabled this picks CounterRefresher, otherwise the Watchlist singleton.
     * Its fallback differs from selectPopupGate and selectNotifier, which fall back to
     * RefreshableCounter.
     */
    public static final StateSource selectNotificationSink(tY4 single, Dv3 it) {
        jf2.k(single, "$this$single");
        jf2.k(it, "it");
        return (StateSource) (((FeatureToggle) single.f(yD4.b(FeatureToggle.class), null, null)).isEnabled(FeatureKey.INSTANCE) ? single.f(yD4.b(CounterRefresher.class), null, null) : single.f(yD4.b(Watchlist.class), null, null));
    }

    /**
     * Casts CounterRefresher to Invalidatable with no FeatureKey check, unlike the select methods.
     */
    public static final Invalidatable castToIntegration(tY4 single, Dv3 it) {
        jf2.k(single, "$this$single");
        jf2.k(it, "it");
        return (Invalidatable) single.f(yD4.b(CounterRefresher.class), null, null);
    }

    public static final MemoryCache createEmptyBundle(tY4 single, Dv3 it) {
        jf2.k(single, "$this$single");
        jf2.k(it, "it");
        return new MemoryCache();
    }
    /**
     * The adapter receives both the Bak and the non-Bak notification dependency sets, plus the
     * FeatureToggle singleton.
     */
    public static final MixedNotificationsAdapter createMixedNotificationsAdapter(
            tY4 single,
            Dv3 it
        ) {
            jf2.k(single, "$this$single");
            jf2.k(it, "it");
            return new MixedNotificationsAdapterImpl(
                (NotificationsBakCommonDependencies) single.f(
                    yD4.b(NotificationsBakCommonDependencies.class),
                    null,
                    null
                ),
                (NotificationsCommonDependencies) single.f(
                    yD4.b(NotificationsCommonDependencies.class),
                    null,
                    null
                ),
                (FeatureToggle) single.f(
                    yD4.b(FeatureToggle.class),
                    null,
                    null
                )
            );
        }

}
