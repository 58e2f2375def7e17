package unnamed

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

/** The partner marketplace's offer. */
@Composable
fun RozetkaScreen(offer: SpecialOfferUiModel.Rozetka, activity: Activity, navController: NavController) =
    SpecialOfferDetails(offer, activity, navController)
