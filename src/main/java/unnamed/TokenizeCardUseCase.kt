package unnamed

import ua.midanor.b2c.core.prom.pay.domain.model.CardData

/** Turns a typed-in card into the payment service's token for it (or the error that stopped it). */
fun interface TokenizeCardUseCase {
    suspend operator fun invoke(data: CardData): Result<String>
}
