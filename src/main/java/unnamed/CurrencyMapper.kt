package unnamed

import android.content.Context
import ua.midanor.b2c.util.ui.CurrencyResMapper

/**
 * The word a price shows for a currency code (UAH -> грн), as the older screens write it
 * (CurrencyResMapper); an unknown code shows as it is.
 */
class CurrencyMapper(private val context: Context) {

    fun map(currencyCode: String): String = CurrencyResMapper.getCurrencyName(context, currencyCode)
}
