package unnamed

import ua.midanor.b2c.library.analytics.event.param.CallSource
import ua.midanor.b2c.library.analytics.event.param.OrderDetailsSource
import ua.midanor.b2c.library.analytics.event.param.PayPartsPaymentResult
import ua.midanor.b2c.library.analytics.event.param.PushType
import ua.midanor.b2c.library.analytics.event.param.SuggesterBlockSource
import ua.midanor.b2c.library.analytics.event.param.UTM

// The app's events that AnalyticsEventDelegates names (each sender's event, with what its filler
// reads), and the fillers it makes by class.

/** The order details were opened (order_details_page). */
data class OrderDetailsPageEvent(
    val source: OrderDetailsSource,
    val paymentResult: PayPartsPaymentResult?,
    val cartId: Long?,
    val transactionId: Long?,
) : OpinionHandler

/** A theme was chosen (select_theme). */
data class SelectThemeEvent(val theme: Theme) : OpinionHandler {
    enum class Theme(val value: String)
}

/** The theme picker was tapped (theme_picker_click). */
data class ThemePickerClickEvent(val theme: SelectThemeEvent.Theme) : OpinionHandler

/** "All" of a suggester block was tapped (suggester_block_click_all). */
data class SuggesterBlockClickAllEvent(val type: Type, val source: SuggesterBlockSource) : OpinionHandler {
    enum class Type
}

/** The seller's phone was tapped (suppliers_call_click). */
data class SuppliersCallClickEvent(val source: CallSource) : OpinionHandler

/** The seller's reviews page was opened (suppliers_reviews_page). */
data class SuppliersReviewsPageEvent(val merchantId: Long) : OpinionHandler

/** A push arrived (app_push_received): the same marks as an opened one (AppPushOpenedPromEvent). */
data class AppPushReceivedEvent(val type: PushType, val utm: UTM, val url: String?) : OpinionHandler

/** Whether the system lets the app post notifications (check_system_notification). */
data class CheckSystemNotificationEvent(val isNotificationsEnabled: Boolean) : OpinionHandler

/** The tracking permission request was answered (idfa_request_pressed). */
object IdfaRequestPressedEvent : OpinionHandler

/** The push permission popup was answered (push_request_popup_pressed). */
object PushRequestPopupPressedEvent : OpinionHandler

/** A text was pasted into the search (search_copy_paste). */
object SearchCopyPasteEvent : OpinionHandler

class IdfaRequestPressedFiller : (EventParamsBuilder, IdfaRequestPressedEvent) -> Unit {
    override fun invoke(builder: EventParamsBuilder, event: IdfaRequestPressedEvent) {
        AnalyticsEventDelegates.applyIdfaRequestPressed(builder, event)
    }
}

class PushRequestPopupPressedFiller : (EventParamsBuilder, PushRequestPopupPressedEvent) -> Unit {
    override fun invoke(builder: EventParamsBuilder, event: PushRequestPopupPressedEvent) {
        AnalyticsEventDelegates.applyPushRequestPopupPressed(builder, event)
    }
}

class SearchCopyPasteFiller : (EventParamsBuilder, SearchCopyPasteEvent) -> Unit {
    override fun invoke(builder: EventParamsBuilder, event: SearchCopyPasteEvent) {
        AnalyticsEventDelegates.applySearchCopyPaste(builder, event)
    }
}
