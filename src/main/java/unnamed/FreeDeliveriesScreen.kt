package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import ua.midanor.b2c.R

/** The offers that give free deliveries; a tap opens the offer. */
@Composable
fun FreeDeliveriesScreen(offers: List<SpecialOfferUiModel>, navController: NavController) =
    SpecialOfferCards(stringResource(R.string.special_offers_free_deliveries), offers, navController)
