package ua.midanor.b2c.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import ua.midanor.b2c.core.logger.CompositeLogger
import unnamed.CriticalRequestMarker
import unnamed.FeatureToggle
import unnamed.NoPopup
import unnamed.Popup
import unnamed.PopupFeatureFlag
import unnamed.PopupRequest
import unnamed.PopupServiceImpl
import unnamed.RequestHandler

/** Which popup the popup service picks: critical requests first, then by priority; a handler that says no gives way. */
class PopupServiceTest {
    private object Delivery : Popup(null)
    private object Review : Popup(null)
    private object Permission : Popup(null)

    private class Request(val name: String) : PopupRequest
    private class CriticalRequest(val name: String) : PopupRequest, CriticalRequestMarker

    private class Handler(val name: String, override val priority: Int, val popup: Popup) : RequestHandler {
        override val delay = 0L
        override fun canHandle(request: PopupRequest) = (request as? Request)?.name == name || (request as? CriticalRequest)?.name == name
        override suspend fun getPopup(request: PopupRequest) = popup
    }

    private fun service(enabled: Boolean = true) = PopupServiceImpl(
        popupRequestHandlers = listOf(
            Handler("delivery", 1, Delivery),
            Handler("review", 5, NoPopup),
            Handler("permission", 0, Permission),
        ),
        popupInteractionHandlers = emptyList(),
        featureToggle = object : FeatureToggle {
            override fun isEnabled(feature: Any) = enabled && feature == PopupFeatureFlag.ENABLED
        },
        logger = CompositeLogger(emptyList()),
        scope = CoroutineScope(Dispatchers.Default),
    )

    private fun PopupServiceImpl.shown(): Popup = runBlocking { withTimeout(5000) { popupStateFlow.first { it != NoPopup } } }

    @Test fun aCriticalRequestGoesFirstAndAHandlerThatSaysNoGivesWay() {
        val service = service()
        service.enqueueRequests(Request("delivery"), Request("review"), CriticalRequest("permission"))
        assertEquals(Permission, service.shown())

        val next = service()
        // review has the highest priority but gives no popup: the next one is shown.
        next.enqueueRequests(Request("delivery"), Request("review"))
        assertEquals(Delivery, next.shown())
    }

    @Test fun withTheFeatureOffNoPopupIsShown() {
        val service = service(enabled = false)
        service.enqueueRequests(Request("delivery"))
        runBlocking { delay(300) }
        assertEquals(NoPopup, runBlocking { service.popupStateFlow.first() })
    }
}
