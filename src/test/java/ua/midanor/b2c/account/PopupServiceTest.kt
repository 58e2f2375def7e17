/*
 * Builds a PopupServiceImpl from two real request handlers, a news notification handler and the
 * promo delivery trigger, over an in-memory settings map. Each test enqueues requests and reads
 * the first state that is not NoPopup to see which popup won. Every call to service() makes a
 * fresh service, but the settings map, the promo delivery time storage and the offers list are
 * fields shared by all services in one test. Marking the promo popup shown, or emptying offers,
 * therefore carries over to every service built later in the same test.
 */
package ua.midanor.b2c.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import ua.midanor.b2c.component.free.delivery.domain.model.PromoDeliveryDomainModel
import ua.midanor.b2c.component.shared.popup.domain.models.NotificationPopup
import ua.midanor.b2c.component.shared.popup.domain.models.PromoDeliveryPopup
import ua.midanor.b2c.core.logger.CompositeLogger
import ua.midanor.b2c.feature.popup.notification.domain.model.NotificationPopupName
import unnamed.CriticalRequestMarker
import unnamed.FeatureToggle
import unnamed.NewsPopupStorage
import unnamed.NoPopup
import unnamed.NotificationPopupRequest
import unnamed.NotificationPopupRequestFactory
import unnamed.PdpPageRequest
import unnamed.Popup
import unnamed.PopupFeatureFlag
import unnamed.PopupServiceImpl
import unnamed.PopupSettingsRepository
import unnamed.PromoDeliveryPopupTimeStorage
import unnamed.PromoDeliveryPopupTrigger
import unnamed.SettingsStorage
import unnamed.Toggle
import ua.midanor.b2c.WAIT_MILLIS

/**
 * Which popup the popup service picks through the app's handlers (the promo delivery trigger, a
 * notification popup's handler): critical requests first, then by priority; a handler that gives
 * no popup gives way; the promo delivery popup keeps its days limit unless forced.
 */
class PopupServiceTest {
    /**
     * In-memory SettingsStorage behind both popup storages. A missing key gives null or the
     * caller's default. Each getter casts the stored value, so reading a key that was stored with
     * another type throws ClassCastException.
     */
    private class Settings : SettingsStorage {
        val values = mutableMapOf<String, Any>()
        override fun getLong(key: String) = values[key] as Long?
        override fun putLong(key: String, value: Long) { values[key] = value }
        override fun getInt(key: String, defaultValue: Int) = values[key] as Int? ?: defaultValue
        override fun putInt(key: String, value: Int) { values[key] = value }
        override fun getBoolean(key: String, defaultValue: Boolean) = values[key] as Boolean? ?: defaultValue
        override fun putBoolean(key: String, value: Boolean) { values[key] = value }
        override fun remove(key: String) { values.remove(key) }
    }

    // promo delivery: priority 1, once a day; the news popup: priority 0, no days limit
    private val popupSettings = object : PopupSettingsRepository {
        // Every type may be shown once, with no cooldown and no delay, so in these tests the
        // handlers' own checks and the priorities decide which popup appears.
        override fun getDisplayCount(type: String) = 1
        override fun getCooldownMillis(type: String) = 0L
        override fun getPriority(type: String) = if (type == "PROMO_DELIVERY_POPUP") 1 else 0
        override fun getDelay(key: String) = 0L
        override fun getDaysLimit(key: String) = 0
    }

    /**
     * Both request types go to the news handler, as the expected popups show. CriticalNewsRequest
     * also carries CriticalRequestMarker, which lets it win over a promo delivery request queued
     * before it.
     */
    private class NewsRequest : NotificationPopupRequest
    private class CriticalNewsRequest : NotificationPopupRequest, CriticalRequestMarker

    private val logger = CompositeLogger(emptyList())
    private val settings = Settings()
    private val promoDeliveryStorage = PromoDeliveryPopupTimeStorage(settings, logger)
    /**
     * The promo delivery loader reads this on each call. Setting it empty changes every service
     * built after that point in the test.
     */
    private var offers = listOf("nova_poshta")

    /**
     * By default handlers run on Dispatchers.Default, off the test thread, so results are read
     * through shown(), which waits. The feature toggle answers true only when enabled is true, and
     * then only for the popup flag and the promo delivery toggle.
     */
    private fun service(enabled: Boolean = true, scope: CoroutineScope = CoroutineScope(Dispatchers.Default)): PopupServiceImpl {
        val featureToggle = object : FeatureToggle {
            override fun isEnabled(feature: Any) = enabled && (feature == PopupFeatureFlag.ENABLED || feature == Toggle.FEATURE_PROMO_DELIVERY_POPUP_V0)
        }
        // The factory's two lambdas always allow the popup and always build a NewsPopup with an
        // empty list, so the news handler is never short of a popup to offer.
        val news = NotificationPopupRequestFactory(
            popupSettings,
            { _, _ -> true },
            { _, _ -> NotificationPopup.NewsPopup(false, emptyList<Any>()) },
            NewsPopupStorage(settings, logger),
            featureToggle,
        ).createPopupRequest(NotificationPopupName.NEWS)
        val promoDelivery = PromoDeliveryPopupTrigger({ PromoDeliveryDomainModel(PromoDeliveryDomainModel.Content(offers)) }, promoDeliveryStorage, featureToggle, popupSettings)
        return PopupServiceImpl(
            popupRequestHandlers = listOf(news, promoDelivery),
            popupInteractionHandlers = emptyList(),
            featureToggle = featureToggle,
            logger = logger,
            scope = scope,
        )
    }

    /**
     * Waits up to WAIT_MILLIS for the state flow to leave NoPopup and returns that first popup.
     * withTimeout throws TimeoutCancellationException if nothing arrives in time.
     */
    private fun PopupServiceImpl.shown(): Popup = runBlocking { withTimeout(WAIT_MILLIS) { popupStateFlow.first { it != NoPopup } } }

    @Test fun aCriticalRequestGoesFirstAndAHandlerThatGivesNoPopupGivesWay() {
        val service = service()
        // The PdpPageRequest is queued first, yet the critical news request is expected to win.
        service.enqueueRequests(PdpPageRequest(), CriticalNewsRequest())
        assertEquals(NotificationPopup.NewsPopup::class, service.shown()::class)

        // A fresh service with no critical request: the promo delivery popup, at priority 1, beats
        // news at priority 0 while offers is non-empty.
        service().let { next ->
            next.enqueueRequests(NewsRequest(), PdpPageRequest())
            assertEquals(PromoDeliveryPopup::class, next.shown()::class)
        }

        // promo delivery has the higher priority but no offers: the news popup is shown.
        offers = emptyList()
        service().let { next ->
            next.enqueueRequests(NewsRequest(), PdpPageRequest())
            assertEquals(NotificationPopup.NewsPopup::class, next.shown()::class)
        }
    }

    @Test fun thePromoDeliveryPopupWaitsItsDaysLimitUnlessForced() {
        // markShown writes into the shared settings through promoDeliveryStorage, which both
        // services below are built with.
        promoDeliveryStorage.markShown()
        // within the limit the trigger takes no request: the news popup, lower in priority, is shown
        service().let { service ->
            service.enqueueRequests(NewsRequest(), PdpPageRequest())
            assertEquals(NotificationPopup.NewsPopup::class, service.shown()::class)
        }
        // isForced is expected to let the trigger through despite the shown time that was just
        // stored.
        service().let { service ->
            service.enqueueRequests(PdpPageRequest(isForced = true))
            assertEquals(PromoDeliveryPopup::class, service.shown()::class)
        }
    }

    @Test fun withTheFeatureOffNoPopupIsShown() {
        // on the caller's thread: with the feature on, the popup would be out when enqueueRequests returns
        val service = service(enabled = false, scope = CoroutineScope(Dispatchers.Unconfined))
        service.enqueueRequests(PdpPageRequest(isForced = true), CriticalNewsRequest())
        // first() on a state flow returns its current value without suspending, so this check does
        // not depend on a timeout.
        assertEquals(NoPopup, runBlocking { service.popupStateFlow.first() })
    }
}
