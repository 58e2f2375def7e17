package ua.midanor.b2c.feature.special.offers.compose.novaposhta

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import unnamed.SpecialOfferDetails
import unnamed.SpecialOfferUiModel

/** The delivery service's offer. */
@Composable
fun NovaPoshtaScreen(offer: SpecialOfferUiModel.NovaPoshta, activity: Activity, navController: NavController) =
    SpecialOfferDetails(offer, activity, navController)
