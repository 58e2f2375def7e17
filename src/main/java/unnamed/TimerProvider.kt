package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** The app-wide stream of the ids of orders just paid. */
object TimerProvider {
    private val paidOrders = MutableSharedFlow<Long>(extraBufferCapacity = 16)

    @JvmStatic
    fun paidOrders(): MutableSharedFlow<Long> = paidOrders
}
