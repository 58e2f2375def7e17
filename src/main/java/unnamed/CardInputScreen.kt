/*
 * Renders the card input form and turns what was typed into new-card credentials. The four fields
 * keep their text in rememberSaveable strings that survive recreation. Input is checked only when
 * the confirming button is tapped. A passing check sends the credentials to onCredentials and then
 * calls onFinish. A failing check changes nothing.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.midanor.b2c.R
import ua.midanor.b2c.core.prom.pay.domain.model.CardData
import ua.midanor.b2c.core.prom.pay.domain.model.CardType
import ua.midanor.b2c.core.prom.pay.domain.model.PaymentCredentials
import ua.midanor.b2c.feature.card.input.mvi.CardInputState

/**
 * The card input screen in its plainest form: the card's number, expiry month and year and CVV, the
 * payload's confirming button and a close button. The button hands on a new card's credentials, and closes
 * the screen, once every field reads as a number; the card's system comes from the number's first digit.
 */
@Composable
fun CardInputScreen(
    payload: CardInputState.Payload,
    onFinish: () -> Unit,
    onCredentials: (PaymentCredentials) -> Unit,
    onOptionSelected: (Long) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps what was typed when the activity is recreated, for example on
    // rotation.
    var number by rememberSaveable { mutableStateOf("") }
    var month by rememberSaveable { mutableStateOf("") }
    var year by rememberSaveable { mutableStateOf("") }
    var cvv by rememberSaveable { mutableStateOf("") }
    Column(modifier.padding(16.dp)) {
        // The fields accept any text; nothing is filtered while typing.
        OutlinedTextField(number, { number = it }, Modifier.fillMaxWidth().testTag("cardNumber"), label = { Text(stringResource(R.string.card_input_number)) })
        OutlinedTextField(month, { month = it }, Modifier.fillMaxWidth().testTag("cardMonth"), label = { Text(stringResource(R.string.card_input_month)) })
        OutlinedTextField(year, { year = it }, Modifier.fillMaxWidth().testTag("cardYear"), label = { Text(stringResource(R.string.card_input_year)) })
        OutlinedTextField(cvv, { cvv = it }, Modifier.fillMaxWidth().testTag("cardCvv"), label = { Text(stringResource(R.string.card_input_cvv)) })
        // Spaces and other non-digits are dropped from the number, so "4111 1111" becomes
        // "41111111". Month, year and CVV must each parse as an Int. The CVV is still passed on as
        // typed, so "012" passes the check and stays "012".
        Button(
            onClick = {
                val digits = number.filter { it.isDigit() }
                val expiryMonth = month.toIntOrNull()
                val expiryYear = year.toIntOrNull()
                if (digits.isNotEmpty() && expiryMonth != null && expiryYear != null && cvv.toIntOrNull() != null) {
                    // The card type comes from the number's first digit alone: "5168…" gives
                    // MASTERCARD, and "3…" gives UNKNOWN.
                    val type = when (digits.first()) {
                        '4' -> CardType.VISA
                        '5' -> CardType.MASTERCARD
                        else -> CardType.UNKNOWN
                    }
                    // CardData receives the year before the month. The credentials are handed on
                    // before onFinish, so the receiver has them before the screen closes.
                    onCredentials(PaymentCredentials.NewCard(CardData(digits, expiryYear, expiryMonth, cvv, type), null))
                    onFinish()
                }
            },
            modifier = Modifier.fillMaxWidth().testTag("cardConfirm"),
        ) { Text(payload.actionButtonTitle) }
        // Closing calls onFinish without handing on any credentials.
        TextButton(onFinish, Modifier.fillMaxWidth()) { Text(stringResource(R.string.card_input_close)) }
    }
}
