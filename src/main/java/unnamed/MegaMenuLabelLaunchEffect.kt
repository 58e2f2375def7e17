/*
 * A composable that collects the menu view model's effects. Navigate effects open the item through
 * the router with the Android context, JSON effects go to openJsonLanding, and Idle and Empty do
 * nothing.
 */
package unnamed

import kotlin.Unit

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun MegaMenuLabelLaunchEffect(
    viewModel: MegaMenuLabelViewModel,
    openJsonLanding: (String) -> Unit,
    router: MegaMenuRouter,
    context: Context = LocalContext.current
) {
    viewModel.effects.collectEffect { effect ->
        when (effect) {
            is MegaMenuEffect.Navigate -> {
                // The item's isDeepLink flag decides whether the router opens a deep link or a
                // page.
                if (effect.item.isDeepLink) {
                    router.openDeepLink(context, effect.item)
                } else {
                    router.openPage(context, effect.item)
                }
            }

            is MegaMenuEffect.OpenJson -> openJsonLanding(effect.json)
            MegaMenuEffect.Idle -> Unit
            MegaMenuEffect.Empty -> Unit
        }
    }
}
