package unnamed

/** Whether the wallet (native) payment can be used on this device. */
interface NativePaymentAvailabilityProvider {
    suspend fun isAvailable(): Boolean
}
