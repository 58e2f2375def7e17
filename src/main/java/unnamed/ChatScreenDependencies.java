/*
 * Carries nineteen collaborators, fixed at construction, and exposes them through the
 * ChatDependencies interface. The constructor hands every argument to jf2.k together with its
 * parameter name, then stores each one in a public final field. The overriding getters return
 * those fields unchanged. messagingPlaceholder and roomListScrollToTopController have no getter in
 * this class and are reachable only through their public fields.
 */
package unnamed;

import ua.midanor.b2c.core.logger.Logger;
import ua.midanor.b2c.feature.chat.common.domain.model.UserRole;

public final class ChatScreenDependencies implements ChatDependencies {
   public final AuthorizationTokenProvider authorizationTokenProvider;
   public final LocalizationProvider localizationProvider;
   public final BesidaUrlProvider besidaUrlProvider;
   public final PlaceholderProvider messagingPlaceholder;
   public final ChatRouter chatRouter;
   public final UserRole role;
   public final NetworkReachability networkReachability;
   public final CounterManager counterManager;
   public final StoreFactory storeFactory;
   public final Analytics analytics;
   public final Logger logger;
   public final LogActivityProvider logActivityProvider;
   public final NetworkConnectionMonitor networkConnectionMonitor;
   public final AuthorizationStateChanged authorizationStateChanged;
   public final RoomListScrollToTopController roomListScrollToTopController;
   public final UserAgent userAgent;
   public final SpamBannerVisibilityProvider spamBannerVisibilityProvider;
   public final Toggleable chatFeatureFlagProvider;
   public final PopupServiceDelegate popupServiceDelegate;

   /**
    * Every parameter has a distinct type, so an argument passed in the wrong position fails to
    * compile rather than landing in the wrong field.
    */
   public ChatScreenDependencies(AuthorizationTokenProvider authorizationTokenProvider, LocalizationProvider localizationProvider, BesidaUrlProvider besidaUrlProvider, PlaceholderProvider messagingPlaceholder, ChatRouter chatRouter, UserRole role, NetworkReachability networkReachability, CounterManager counterManager, StoreFactory storeFactory, Analytics analytics, Logger logger, LogActivityProvider logActivityProvider, NetworkConnectionMonitor networkConnectionMonitor, AuthorizationStateChanged authorizationStateChanged, RoomListScrollToTopController roomListScrollToTopController, UserAgent userAgent, SpamBannerVisibilityProvider spamBannerVisibilityProvider, Toggleable chatFeatureFlagProvider, PopupServiceDelegate popupServiceDelegate) {
      // Each argument goes through jf2.k before any field is assigned, and the string passed with
      // it is that parameter's own name.
      jf2.k(authorizationTokenProvider, "authorizationTokenProvider");
      jf2.k(localizationProvider, "localizationProvider");
      jf2.k(besidaUrlProvider, "besidaUrlProvider");
      jf2.k(messagingPlaceholder, "messagingPlaceholder");
      jf2.k(chatRouter, "chatRouter");
      jf2.k(role, "role");
      jf2.k(networkReachability, "networkReachability");
      jf2.k(counterManager, "counterManager");
      jf2.k(storeFactory, "storeFactory");
      jf2.k(analytics, "analytics");
      jf2.k(logger, "logger");
      jf2.k(logActivityProvider, "logActivityProvider");
      jf2.k(networkConnectionMonitor, "networkConnectionMonitor");
      jf2.k(authorizationStateChanged, "authorizationStateChanged");
      jf2.k(roomListScrollToTopController, "roomListScrollToTopController");
      jf2.k(userAgent, "userAgent");
      jf2.k(spamBannerVisibilityProvider, "spamBannerVisibilityProvider");
      jf2.k(chatFeatureFlagProvider, "chatFeatureFlagProvider");
      jf2.k(popupServiceDelegate, "popupServiceDelegate");
      // Fields are assigned only after all nineteen jf2.k calls, in the same order as the
      // parameters. None can be reassigned later because all are final.
      this.authorizationTokenProvider = authorizationTokenProvider;
      this.localizationProvider = localizationProvider;
      this.besidaUrlProvider = besidaUrlProvider;
      this.messagingPlaceholder = messagingPlaceholder;
      this.chatRouter = chatRouter;
      this.role = role;
      this.networkReachability = networkReachability;
      this.counterManager = counterManager;
      this.storeFactory = storeFactory;
      this.analytics = analytics;
      this.logger = logger;
      this.logActivityProvider = logActivityProvider;
      this.networkConnectionMonitor = networkConnectionMonitor;
      this.authorizationStateChanged = authorizationStateChanged;
      this.roomListScrollToTopController = roomListScrollToTopController;
      this.userAgent = userAgent;
      this.spamBannerVisibilityProvider = spamBannerVisibilityProvider;
      this.chatFeatureFlagProvider = chatFeatureFlagProvider;
      this.popupServiceDelegate = popupServiceDelegate;
   }

   /**
    * Each override returns the reference given to the constructor, with no copying or wrapping, so
    * every caller shares the same collaborator objects.
    */
   @Override
   public StoreFactory getStoreFactory() {
      return this.storeFactory;
   }

   @Override
   public Analytics getAnalytics() {
      return this.analytics;
   }

   @Override
   public UserAgent getUserAgent() {
      return this.userAgent;
   }

   @Override
   public NetworkReachability getNetworkReachability() {
      return this.networkReachability;
   }

   @Override
   public Logger getLogger() {
      return this.logger;
   }

   @Override
   public NetworkConnectionMonitor getNetworkConnectionMonitor() {
      return this.networkConnectionMonitor;
   }

   @Override
   public PopupServiceDelegate getPopupServiceDelegate() {
      return this.popupServiceDelegate;
   }

   @Override
   public BesidaUrlProvider getBesidaUrlProvider() {
      return this.besidaUrlProvider;
   }

   @Override
   public LocalizationProvider getLocalizationProvider() {
      return this.localizationProvider;
   }

   @Override
   public SpamBannerVisibilityProvider getSpamBannerVisibilityProvider() {
      return this.spamBannerVisibilityProvider;
   }

   @Override
   public LogActivityProvider getLogActivityProvider() {
      return this.logActivityProvider;
   }

   @Override
   public Toggleable getChatFeatureFlagProvider() {
      return this.chatFeatureFlagProvider;
   }

   /**
    * role is the same UserRole value passed in, and with no setter it stays fixed for the life of
    * the object.
    */
   @Override
   public UserRole getRole() {
      return this.role;
   }

   @Override
   public AuthorizationStateChanged getAuthorizationStateChanged() {
      return this.authorizationStateChanged;
   }

   @Override
   public CounterManager getCounterManager() {
      return this.counterManager;
   }

   @Override
   public AuthorizationTokenProvider getAuthorizationTokenProvider() {
      return this.authorizationTokenProvider;
   }

   @Override
   public ChatRouter getChatRouter() {
      return this.chatRouter;
   }
}
