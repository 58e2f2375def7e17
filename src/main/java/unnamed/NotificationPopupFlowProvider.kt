/*
 * Narrows the popup service's stream to NotificationPopup values. observePopups is called once,
 * when the provider is built, but the source is collected only when a caller collects the returned
 * flow. Each collection starts its own collection of the source.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.midanor.b2c.component.shared.popup.domain.models.NotificationPopup

class NotificationPopupFlowProvider(
    popupService: PopupService
) : PopupFlowProvider {

    private val popupFlow = FilteredPopupFlow(popupService.observePopups())
    override fun getPopupFlow(): Flow<NotificationPopup> {
        return popupFlow
    }

    private class FilteredPopupFlow(
        private val source: Flow<Any?>
    ) : Flow<NotificationPopup> {

        override suspend fun collect(collector: FlowCollector<NotificationPopup>) {
            source.collect(NotificationPopupCollector(collector))
        }

        private class NotificationPopupCollector(
            private val collector: FlowCollector<NotificationPopup>
        ) : FlowCollector<Any?> {

            /**
             * Values of any other type, and null, are dropped without notice, so the downstream
             * collector only ever sees NotificationPopup.
             */
            override suspend fun emit(value: Any?) {
                if (value is NotificationPopup) {
                    collector.emit(value)
                }
            }
        }
    }
}
