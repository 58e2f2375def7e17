/*
 * Draws the special offers from ListViewModel's state: a spinner while loading, an error with a
 * retry button that calls load, or the loaded offers as cards. Loaded offers are mapped to
 * SpecialOfferUiModel by UiModelMapper. SpecialOfferCards lists them under a title and, when
 * asked, a fixed free-deliveries card, and each card navigates through the NavController to its
 * screen's route. SpecialOfferDetails shows one offer and goes back by popping the navigation
 * stack, or finishes the activity when nothing is left to pop.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import ua.midanor.b2c.R
import ua.midanor.b2c.feature.special.offers.compose.Screens
import ua.midanor.b2c.feature.special.offers.mvi.list.SpecialOffersListState

/** The special offers: the way to free deliveries, then each offer; a tap opens its screen. */
@Composable
fun SpecialOffersListScreen(navController: NavController, viewModel: ListViewModel) {
    // Recomposes on each new state and collects only while the lifecycle is at least STARTED.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val mapper = UiModelMapper()
    when (state.stateTag) {
        SpecialOffersListState.StateTag.LOADING ->
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        SpecialOffersListState.StateTag.ERROR -> Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.error_fetch_data), style = AppTheme.typography.body)
            Button(onClick = viewModel::load, modifier = Modifier.padding(top = 16.dp)) { Text(stringResource(R.string.retry)) }
        }
        // Only elements that are SpecialOffer are kept before mapping; anything else in
        // specialOffers is dropped. Only this screen passes freeDeliveries = true.
        SpecialOffersListState.StateTag.LOADED -> SpecialOfferCards(
            title = stringResource(R.string.special_offers_title),
            offers = state.specialOffers.filterIsInstance<SpecialOffer>().map(mapper::map),
            navController = navController,
            freeDeliveries = true,
        )
    }
}

/** A titled list of offers' cards; each opens its offer's screen. */
@Composable
internal fun SpecialOfferCards(
    title: String,
    offers: List<SpecialOfferUiModel>,
    navController: NavController,
    freeDeliveries: Boolean = false,
) {
    LazyColumn(
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
    ) {
        item { Text(title, style = AppTheme.typography.titleSmall) }
        // The free-deliveries card passes a null description, so it shows a title only; it opens
        // the FREE_DELIVERIES route, not an offer's screen.
        if (freeDeliveries) {
            item {
                OfferCard(stringResource(R.string.special_offers_free_deliveries), null) {
                    navController.navigate(Screens.FREE_DELIVERIES.route)
                }
            }
        }
        // Offers follow the title and the optional free-deliveries card, in list order.
        items(offers) { offer ->
            OfferCard(offer.title, offer.description) { navController.navigate(offer.screen.route) }
        }
    }
}

@Composable
private fun OfferCard(title: String, description: String?, onClick: () -> Unit) {
    // The whole card is the tap target.
    Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(Modifier.padding(16.dp)) {
            Text(title, style = AppTheme.typography.titleSmall)
            // A null description adds no second line.
            description?.let { Text(it, style = AppTheme.typography.body) }
        }
    }
}

/** One offer's screen: its title and what it gives; back returns to the offers, or closes them when opened alone. */
@Composable
internal fun SpecialOfferDetails(offer: SpecialOfferUiModel, activity: android.app.Activity, navController: NavController) {
    Column(Modifier.fillMaxSize().systemBarsPadding().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(offer.title, style = AppTheme.typography.titleSmall)
        Text(offer.description, style = AppTheme.typography.body)
        // popBackStack returns false when nothing is left to pop, for example when this screen was
        // opened as the start destination; the activity is finished instead.
        Button(onClick = { if (!navController.popBackStack()) activity.finish() }) {
            Text(stringResource(R.string.special_offers_back))
        }
    }
}
