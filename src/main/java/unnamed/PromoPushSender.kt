package unnamed

/** Sends the copy of a promo push (as [PromoPushMapper] gives it). */
interface PromoPushSender {
    suspend fun send(data: PromoPushData)
}
