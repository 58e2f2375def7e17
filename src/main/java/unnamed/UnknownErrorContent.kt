package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ua.midanor.b2c.R
import ua.midanor.b2c.core.product.feed.api.mvi.FeedModelAction

/** What a feed's UnknownError item shows: that the data could not be loaded, and a button that loads the feed again. */
object UnknownErrorContent {
    @JvmStatic
    @Composable
    fun Content(onUserInteraction: (Any) -> Unit, modifier: Modifier = Modifier) {
        Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.error_fetch_data), style = AppTheme.typography.titleSmall)
            TextButton(onClick = { onUserInteraction(FeedModelAction.Load) }) { Text(stringResource(R.string.retry)) }
        }
    }
}
