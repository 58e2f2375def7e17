/*
 * Reads the payload from the intent on first use. It then gets the listing store from Koin under
 * the name CompanyReviewListingStore, with the payload's company id as its parameter. The Compose
 * content draws each state the store emits and turns its effects into short toasts. The screen is
 * given store::setState as its callback. onDestroy resets the store.
 */
package ua.midanor.b2c.feature.company.review.listing.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.core.content.IntentCompat
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import ua.midanor.b2c.R
import ua.midanor.b2c.feature.company.review.listing.mvi.state.CompanyReviewListingState
import unnamed.AppTheme
import unnamed.BaseActivity
import unnamed.CompanyReviewListingEffect
import unnamed.CompanyReviewListingIntent
import unnamed.CompanyReviewListingScreen
import unnamed.StateHolder2
import unnamed.StoreFlows

/** Hosts a company's reviews listing (CompanyReviewListingPayload under "payload"); its store lives as long as the activity. */
class CompanyReviewListingActivity : BaseActivity() {

    /**
     * Lazy, so the extra is read on first use. If the extra is absent or of another type, the read
     * returns null and error throws with the key and the activity in its message.
     */
    private val payload: CompanyReviewListingPayload by lazy {
        IntentCompat.getParcelableExtra(intent, EXTRA_PAYLOAD, CompanyReviewListingPayload::class.java)
            ?: error("Missing argument ($EXTRA_PAYLOAD) in $this")
    }

    /**
     * Resolving this first touches payload, so both happen on the first composition.
     */
    private val store: StateHolder2<CompanyReviewListingIntent, CompanyReviewListingState, CompanyReviewListingEffect> by lazy {
        get(named("CompanyReviewListingStore")) { parametersOf(payload.companyId) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Starting from store.state gives the first frame the current state without waiting
            // for an emission.
            val state = StoreFlows.states(store).collectAsState(store.state).value
            // Keyed on store, so collection starts once and ends when the content leaves
            // composition.
            LaunchedEffect(store) { StoreFlows.labels(store).collect(::onEffect) }
            AppTheme {
                CompanyReviewListingScreen(state, store::setState, ::finish)
            }
        }
    }

    private fun onEffect(effect: CompanyReviewListingEffect) {
        // ShowError carries its own text, and the other error effects map to string ids. Any other
        // effect gives null and shows nothing.
        val text = when (effect) {
            is CompanyReviewListingEffect.ShowError -> effect.value
            CompanyReviewListingEffect.ShowNoNetwork -> getString(R.string.core_resources_no_network)
            CompanyReviewListingEffect.ShowGenericError, CompanyReviewListingEffect.ShowDeleteError -> getString(R.string.company_review_listing_unknown_error)
            CompanyReviewListingEffect.ShowAuthRequired -> getString(R.string.company_review_listing_auth_required)
            else -> null
        }
        text?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
    }

    override fun onDestroy() {
        // Reset comes before super.onDestroy.
        store.reset()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_PAYLOAD = "payload"

        /**
         * Uses the same EXTRA_PAYLOAD key that the lazy payload reads.
         */
        fun createIntent(context: Context, payload: CompanyReviewListingPayload): Intent =
            Intent(context, CompanyReviewListingActivity::class.java).putExtra(EXTRA_PAYLOAD, payload)
    }
}
