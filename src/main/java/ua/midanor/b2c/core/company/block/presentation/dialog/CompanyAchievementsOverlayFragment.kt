/*
 * Shows a bottom sheet built in Compose from a Payload kept in the fragment arguments. newInstance
 * stores the payload in a Bundle under ARG_PAYLOAD, and onCreateView reads it back by the same key
 * and class. A Minimal payload adds the shop-in-shop name and, when isTopCompany is true, the
 * top-company line; the spacer and the close button, which dismisses the sheet, are outside that
 * check and always show.
 */
package ua.midanor.b2c.core.company.block.presentation.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.parcelize.Parcelize
import ua.midanor.b2c.R
import ua.midanor.b2c.library.analytics.event.param.CompanyScreenSource
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource
import unnamed.AppTheme

/** The sheet about a company's standing: its name, its shop-in-shop and whether it is a top company. */
class CompanyAchievementsOverlayFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Returns null when the key is missing or holds another class; the check below then fails,
        // and the sheet shows just the spacer and the close button.
        val payload = BundleCompat.getParcelable(requireArguments(), ARG_PAYLOAD, Payload::class.java)
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view tree lifecycle is destroyed, so it
            // does not outlive the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    Column(Modifier.fillMaxWidth().padding(16.dp)) {
                        if (payload is Payload.Minimal) {
                            // A null shopInShop gives an empty string here, so the title line
                            // stays in place but shows no text.
                            Text(
                                payload.shopInShop?.name.orEmpty(),
                                style = AppTheme.typography.titleMedium,
                                color = AppTheme.colors.text.primary,
                            )
                            // The spacer sits inside this check, so no gap is left when the
                            // top-company line is absent.
                            if (payload.isTopCompany) {
                                Spacer(Modifier.height(8.dp))
                                Text(
                                    stringResource(R.string.company_achievements_top_company),
                                    style = AppTheme.typography.body,
                                    color = AppTheme.colors.text.secondary,
                                )
                            }
                        }
                        Spacer(Modifier.height(16.dp))
                        TextButton(onClick = { dismiss() }) { Text(stringResource(R.string.auth_dialog_close)) }
                    }
                }
            }
        }
    }

    /**
     * Parcelable, so a payload can go into the arguments Bundle and be restored with the fragment.
     */
    sealed class Payload : Parcelable {
        @Parcelize
        data class Minimal(
            val companyId: Int,
            val isTopCompany: Boolean,
            val shopInShop: ShopInShopInfo?,
            val screenSource: CompanyScreenSource,
            val listViewedSource: ListViewedSource?,
        ) : Payload()

        /**
         * Nested here but a plain Parcelable, not a Payload; it reaches the sheet only through
         * Minimal.shopInShop.
         */
        @Parcelize
        data class ShopInShopInfo(val name: String, val imageUrl: String?) : Parcelable
    }

    companion object {
        private const val ARG_PAYLOAD = "payload"

        fun newInstance(payload: Payload): CompanyAchievementsOverlayFragment =
            CompanyAchievementsOverlayFragment().apply {
                // Stored under the same key onCreateView reads; changing one without the other
                // leaves the sheet without its content.
                arguments = Bundle().apply { putParcelable(ARG_PAYLOAD, payload) }
            }
    }
}
