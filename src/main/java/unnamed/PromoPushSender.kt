package unnamed

/** Sends the copy of a promo push (its data, as [PromoPushMapper] gives it). */
interface PromoPushSender {
    suspend fun send(data: Map<String, String>)
}
