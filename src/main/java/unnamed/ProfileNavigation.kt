package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import org.koin.compose.koinInject

/** Puts the user's profile (the cabinet) on the root stack, above the tabs. */
fun NavController.navigateToProfile(navOptions: NavOptions? = null) {
    navigate(ProfileRoute, navOptions)
}

/** The root graph's profile destination: the cabinet screen; back leaves it. */
fun NavGraphBuilder.profileDestination(navigateBack: () -> Unit) {
    composable<ProfileRoute> {
        CabinetDetailsScreen(router = koinInject(), navigateBack = navigateBack)
    }
}
