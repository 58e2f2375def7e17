/*
 * Renders the empty-feed placeholder: the default placeholder title as one Text, sized by the
 * caller's modifier.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ua.midanor.b2c.R

/** What a feed that has no products shows. */
object EmptyListingContent {
    /**
     * Lets Java callers call Content without going through INSTANCE.
     */
    @JvmStatic
    @Composable
    fun Content(modifier: Modifier = Modifier) {
        Text(stringResource(R.string.placeholder_default_title), modifier)
    }
}
