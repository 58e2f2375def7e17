package ua.midanor.b2c.feature.special.offers.compose.referralprogram

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import unnamed.SpecialOfferDetails
import unnamed.SpecialOfferUiModel

/** The referral programme: what inviting a friend gives. */
@Composable
fun ReferralProgramScreen(offer: SpecialOfferUiModel.ReferralProgram, activity: Activity, navController: NavController) =
    SpecialOfferDetails(offer, activity, navController)
