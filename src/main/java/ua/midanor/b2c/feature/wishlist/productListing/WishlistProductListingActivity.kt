/*
 * Activity that shows a wishlist someone shared by its token. Builder puts a Payload into the
 * intent under EXTRA_PAYLOAD, and the activity reads it back under the same key. That token is
 * handed to Koin as the view model's parameter. The payload is read only when the view model is
 * first made, which happens when the content is first composed.
 */
package ua.midanor.b2c.feature.wishlist.productListing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.IntentCompat
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.midanor.b2c.R
import unnamed.AppTheme
import unnamed.BaseActivity
import unnamed.WishlistScreen
import unnamed.WishlistViewModel

/** A wishlist's products on a screen of their own: one that someone shared by a link (its token). */
class WishlistProductListingActivity : BaseActivity() {

    /**
     * Throws IllegalStateException, naming the key, if the intent has no Payload under
     * EXTRA_PAYLOAD, so only intents made by Builder open this screen.
     */
    private val payload: Payload by lazy {
        IntentCompat.getParcelableExtra(intent, EXTRA_PAYLOAD, Payload::class.java)
            ?: throw IllegalStateException("Missing argument ($EXTRA_PAYLOAD) in $this")
    }

    /**
     * The when must cover every Payload subclass, so a new subclass needs a branch here that gives
     * its own parameter.
     */
    private val viewModel: WishlistViewModel by viewModel {
        parametersOf(
            when (val payload = payload) {
                is Payload.SharedWishlist -> payload.token
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                Column {
                    Text(
                        stringResource(R.string.wishlist_shared_title),
                        style = AppTheme.typography.titleSmall,
                        modifier = Modifier.padding(16.dp),
                    )
                    // Passing viewModel is its first use, so it is created here, and a missing
                    // payload fails at this point.
                    WishlistScreen(viewModel)
                }
            }
        }
    }

    /** Which wishlist the screen lists. */
    sealed class Payload : Parcelable {
        @Parcelize
        data class SharedWishlist(val token: String) : Payload()
    }

    /**
     * Stores the payload under the key that the payload property reads.
     */
    class Builder {
        fun build(context: Context, payload: Payload): Intent =
            Intent(context, WishlistProductListingActivity::class.java).putExtra(EXTRA_PAYLOAD, payload)
    }

    private companion object {
        const val EXTRA_PAYLOAD = "payload"
    }
}
