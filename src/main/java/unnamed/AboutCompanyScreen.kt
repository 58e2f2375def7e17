/*
 * Lays out a full-screen column on the theme's background: a back button that calls onBack, then
 * the title, then the given description text.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.midanor.b2c.R

/** "About the company": the company's own description, with a way back. */
@Composable
fun AboutCompanyScreen(companyDescription: String, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize().background(AppTheme.colors.background)) {
        // The back label reuses the company schedule screen's string.
        TextButton(onClick = onBack) { Text(stringResource(R.string.company_schedule_back)) }
        Text(
            stringResource(R.string.about_company_title),
            style = AppTheme.typography.titleMedium,
            color = AppTheme.colors.text.primary,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        // Only the description scrolls, while the back button and title stay at the top; the
        // scroll position is remembered across recompositions.
        Text(
            companyDescription,
            style = AppTheme.typography.body,
            color = AppTheme.colors.text.secondary,
            modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp),
        )
    }
}
