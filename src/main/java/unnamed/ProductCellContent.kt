/*
 * Draws a product's row in a feed and turns a tap on the row into a ProductItemClicked intent of
 * the PRODUCT_CARD kind, passed to onUserInteraction.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ua.midanor.b2c.core.vertical.product.block.mvi.VerticalProductBlockIntent

/** A product's cell in a feed: its name (in bold when selected) and price; a tap on it says its card was tapped. */
object ProductCellContent {
    @JvmStatic
    @Composable
    fun Content(product: CoreProductFragment, onUserInteraction: (Any) -> Unit, selected: Boolean, modifier: Modifier = Modifier) {
        // clickable comes before padding, so the padded margin is part of the tap area.
        Row(
            modifier.fillMaxWidth().clickable {
                onUserInteraction(VerticalProductBlockIntent.ProductItemClicked(product.id, VerticalProductBlockIntent.ProductItemClicked.InteractionType.PRODUCT_CARD))
            }.padding(vertical = 12.dp, horizontal = 8.dp),
        ) {
            // weight(1f) gives the name whatever width the price leaves, so a long name wraps
            // instead of pushing the price out.
            Text(product.name, Modifier.weight(1f), fontWeight = if (selected) FontWeight.Bold else null)
            // With no price nothing is drawn here; with a null currency the price is followed by a
            // bare space.
            product.price?.let { Text("$it ${product.currency.orEmpty()}") }
        }
    }
}
