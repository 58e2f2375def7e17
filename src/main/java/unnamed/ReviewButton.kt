/*
 * Lays out the review form's two bottom buttons side by side and keeps the resource ids of the
 * publish button's labels.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.midanor.b2c.R

/** The form's bottom buttons: cancel, and the one that publishes with the given text. */
@Composable
fun ReviewButton(text: String, onSubmitClick: () -> Unit, onCancelClick: () -> Unit) {
    // Each button has weight 1f, so each takes half of the row less the 8dp gap, inside 16dp
    // padding.
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        OutlinedButton(onClick = onCancelClick, modifier = Modifier.weight(1f)) {
            Text(stringResource(R.string.company_review_form_cancel))
        }
        // The publish label is the caller's text. StringRes holds ids, not strings, so a caller
        // must resolve one first, for example with stringResource.
        Button(onClick = onSubmitClick, modifier = Modifier.weight(1f)) {
            Text(text)
        }
    }
}

/** Labels of the form's publish button. */
object StringRes {
    val createLabel: Int = R.string.company_review_form_create
    val editLabel: Int = R.string.company_review_form_edit
}
