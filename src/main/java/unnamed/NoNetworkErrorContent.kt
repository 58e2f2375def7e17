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

/** What a feed's NoNetworkError item shows: that there is no connection, and a button that loads the feed again. */
object NoNetworkErrorContent {
    @JvmStatic
    @Composable
    fun Content(onUserInteraction: (Any) -> Unit, modifier: Modifier = Modifier) {
        Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.catalog_no_network), style = AppTheme.typography.titleSmall)
            Text(stringResource(R.string.core_resources_fullscreen_placeholder_no_connection_description))
            TextButton(onClick = { onUserInteraction(FeedModelAction.Load) }) { Text(stringResource(R.string.retry)) }
        }
    }
}
