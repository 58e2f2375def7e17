/*
 * Creates a RequestHandler for one NotificationPopupName. The handler reads its priority, delay
 * and day limit from popupSettingsRepository using the name's key. canHandle decides whether a
 * popup request may be shown. getPopup hands a matching request to
 * notificationPopupRequestDelegate, passing the handler itself along. canHandle rejects any
 * request that is not a NotificationPopupRequest, and getPopup turns such a request into NoPopup.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.popup.notification.domain.model.NotificationPopupName;

public final class NotificationPopupRequestFactory implements PopupRequestHandlerFactory {
    public final FeatureToggle featureToggle;
    public final PopupInteractionRepository interactionRepository;
    public final NotificationPopupRequestDelegate notificationPopupRequestDelegate;
    public final NotificationRequestValidator notificationRequestValidator;
    public final PopupSettingsRepository popupSettingsRepository;

    public NotificationPopupRequestFactory(PopupSettingsRepository popupSettingsRepository, NotificationRequestValidator notificationRequestValidator, NotificationPopupRequestDelegate notificationPopupRequestDelegate, PopupInteractionRepository interactionRepository, FeatureToggle featureToggle) {
        Intrinsics.checkNotNullParameter(popupSettingsRepository, "popupSettingsRepository");
        Intrinsics.checkNotNullParameter(notificationRequestValidator, "notificationRequestValidator");
        Intrinsics.checkNotNullParameter(notificationPopupRequestDelegate, "notificationPopupRequestDelegate");
        Intrinsics.checkNotNullParameter(interactionRepository, "interactionRepository");
        Intrinsics.checkNotNullParameter(featureToggle, "featureToggle");
        this.popupSettingsRepository = popupSettingsRepository;
        this.notificationRequestValidator = notificationRequestValidator;
        this.notificationPopupRequestDelegate = notificationPopupRequestDelegate;
        this.interactionRepository = interactionRepository;
        this.featureToggle = featureToggle;
    }

    @Override
    public RequestHandler createPopupRequest(final NotificationPopupName notificationPopupName) {
        Intrinsics.checkNotNullParameter(notificationPopupName, "notificationPopupName");
        // The anonymous handler captures notificationPopupName. Each getter queries the repository
        // on every call, so settings are never cached in the handler.
        return new RequestHandler() {
            @Override
            public int getPriority() {
                return NotificationPopupRequestFactory.this.popupSettingsRepository.getPriority(notificationPopupName.getKey());
            }

            @Override
            public long getDelay() {
                return NotificationPopupRequestFactory.this.popupSettingsRepository.getDelay(notificationPopupName.getKey());
            }

            // Not an override; only canHandle below uses it.
            public int getLimit() {
                return NotificationPopupRequestFactory.this.popupSettingsRepository.getDaysLimit(notificationPopupName.getKey());
            }

            @Override
            public Object getPopup(PopupRequest popupRequest, Continuation continuation) {
                NotificationPopupRequest request;
                if (popupRequest instanceof NotificationPopupRequest) {
                    request = (NotificationPopupRequest) popupRequest;
                } else {
                    request = null;
                }
                // A request that is not a NotificationPopupRequest, including null, yields NoPopup
                // without calling the delegate.
                return request == null ? NoPopup.INSTANCE : NotificationPopupRequestFactory.this.notificationPopupRequestDelegate.show(request, this, continuation);
            }

            // A notification request that also implements CriticalRequestMarker passes at once and
            // skips every later check. Any other notification request must pass three checks in
            // order. First, it must not be ToggleRestricted while the NOTIFICATION_POPUP toggle is
            // enabled. Second, the interaction day limit from getLimit must have passed. Third,
            // the validator must accept it for this popup name.
            @Override
            public boolean canHandle(PopupRequest request) {
                Intrinsics.checkNotNullParameter(request, "request");
                NotificationPopupRequest notificationRequest = request instanceof NotificationPopupRequest ? (NotificationPopupRequest) request : null;
                if (notificationRequest == null) {
                    return false;
                }
                boolean critical = request instanceof CriticalRequestMarker;
                boolean allowed = true;
                if (!critical) {
                    // For example, with the toggle on, a ToggleRestricted request sets allowed to
                    // false and is rejected below. With the toggle off, the same request goes on
                    // to the day-limit check.
                    if (NotificationPopupRequestFactory.this.featureToggle.isEnabled(FeatureKeys.NOTIFICATION_POPUP) && (request instanceof NotificationPopupRequest.ToggleRestricted)) {
                        allowed = false;
                    }
                    // The day-limit query runs only after the toggle check allows the request.
                    if (!allowed || !NotificationPopupRequestFactory.this.interactionRepository.hasDaysLimitPassed(getLimit())) {
                        return false;
                    }
                    // The validator is reached only when both earlier checks pass, so it is never
                    // called for a request already rejected.
                    if (!NotificationPopupRequestFactory.this.notificationRequestValidator.isValid(notificationRequest, notificationPopupName)) {
                        return false;
                    }
                }
                return true;
            }
        };
    }
}
