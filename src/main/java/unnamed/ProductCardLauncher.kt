package unnamed

import android.content.Intent
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import ua.midanor.b2c.feature.product.details.domain.model.initial.ProductDetailsModulePayload
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName
import ua.midanor.b2c.ui.product.ProductCardActivity

/**
 * Opens the product card (ProductCardActivity) from a navigation controller. The card is an
 * activity, so it is started through the controller's activity navigator, which applies the
 * options it understands (single top, the pop animations).
 */
object ProductCardLauncher {

    /**
     * The card is looked up by product id. The list the product was picked from is accepted for
     * the callers' sake; the card reports no list of its own.
     */
    fun open(
        navController: NavController,
        productId: Long,
        listName: AnalyticsListName = AnalyticsListName.NOT_SET,
        options: NavOptions? = null,
    ) {
        val intent = Intent(navController.context, ProductCardActivity::class.java)
            .putExtra(ProductCardActivity.EXTRA_PRODUCT_ID, productId.toInt())
        navController.startProductScreen(intent, options)
    }
}

/** Opens the card of a product model: the card looks the model's product up before it loads. */
fun NavController.openProductCardByModelId(payload: ProductDetailsModulePayload.Model, options: NavOptions? = null) {
    val intent = Intent(context, ProductCardActivity::class.java)
        .putExtra(ProductCardActivity.EXTRA_MODEL_ID, payload.modelId)
    startProductScreen(intent, options)
}

/** Starts one of the product part's activity screens through this controller's activity navigator. */
internal fun NavController.startProductScreen(intent: Intent, options: NavOptions? = null) {
    val navigator = navigatorProvider.getNavigator(ActivityNavigator::class.java)
    navigator.navigate(navigator.createDestination().setIntent(intent), null, options, null)
}
