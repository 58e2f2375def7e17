/*
 * Shows a gallery payload's pictures full-screen, on black, in a horizontal pager with a top bar
 * above it. The items are turned into addresses once per payload (galleryItemUrl). The pager, the
 * position counter and the main-photo action all index that same list by the pager's current page.
 * The favourite label keeps its own state and changes only after the delegate reports success.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import ua.midanor.b2c.R
import ua.midanor.b2c.gallery.domain.GalleryItem
import ua.midanor.b2c.gallery.presentation.GalleryPayload

/**
 * The full-screen gallery of [payload]'s pictures: swipe between them, starting at the payload's
 * initial position. A product's gallery can add it to or remove it from the favourites; a gallery
 * that edits a product can make the shown picture the main one ([onResult] gets its address).
 */
@Composable
fun GalleryScreen(payload: GalleryPayload, onClose: () -> Unit, onResult: (String) -> Unit = {}) {
    // Keyed on the payload, so the addresses are rebuilt only when a different payload comes in.
    val urls = remember(payload) { payload.items.map { galleryItemUrl(it) } }
    // Clamps the start page into range: initialPosition 7 with 3 pictures starts at page 2, and an
    // empty list starts at 0.
    val pagerState = rememberPagerState(initialPage = payload.initialPosition.coerceIn(0, maxOf(urls.size - 1, 0))) { urls.size }
    val scope = rememberCoroutineScope()
    // Starts from the payload's flag for product galleries and false otherwise. It resets when the
    // payload changes.
    var isFavorite by remember(payload) { mutableStateOf((payload as? GalleryPayload.FromProduct)?.isFavorite == true) }

    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            val url = urls[page]
            // Each page makes its ImageView once. The update step loads the page's address with
            // Glide, showing the grey placeholder while it loads or if loading fails.
            AndroidView(
                factory = { context -> ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER } },
                update = { view -> Glide.with(view).load(url).placeholder(ColorDrawable(PICTURE_PLACEHOLDER)).error(ColorDrawable(PICTURE_PLACEHOLDER)).into(view) },
                modifier = Modifier.fillMaxSize(),
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter).padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextButton(onClick = onClose) { Text(text = stringResource(R.string.product_gallery_close), color = Color.White) }
            // Shows a 1-based position, e.g. page index 0 of 5 reads "1 / 5". It shows blank text
            // when there are no pictures.
            Text(
                text = if (urls.isEmpty()) "" else "${pagerState.currentPage + 1} / ${urls.size}",
                color = Color.White,
                modifier = Modifier.weight(1f),
            )
            // Only product galleries that carry a favourite delegate get the favourite button.
            val delegate = (payload as? GalleryPayload.FromProduct)?.favoriteDelegate
            if (delegate != null) {
                // The direction is fixed at tap time from the current state, before the coroutine
                // runs.
                TextButton(onClick = {
                    val adding = !isFavorite
                    scope.launch {
                        val result = if (adding) delegate.addFavorite() else delegate.removeFavorite()
                        // Failure or Unchanged leaves the label as it was.
                        if (result == FavoriteResult.Success) isFavorite = adding
                    }
                }) {
                    Text(
                        text = stringResource(if (isFavorite) R.string.product_gallery_in_favorites else R.string.product_gallery_add_to_favorites),
                        color = Color.White,
                    )
                }
            }
            // Needs an edit gallery with the feature switched on and at least one picture, so the
            // current page's address exists.
            if (payload is GalleryPayload.EditProduct && payload.isSetMainPhotoFeatureEnable && urls.isNotEmpty()) {
                TextButton(onClick = { onResult(urls[pagerState.currentPage]) }) {
                    Text(text = stringResource(R.string.product_gallery_set_main_photo), color = Color.White)
                }
            }
        }
    }
}

/** Grey shown in a picture's place while it loads or when it can't be had. */
private const val PICTURE_PLACEHOLDER = 0xFF3A3A3A.toInt()

/**
 * A video shows its thumbnail; any other item falls back to its toString().
 */
private fun galleryItemUrl(item: Any?): String = when (item) {
    is GalleryItem.Image -> item.url
    is GalleryItem.Video -> item.thumbnail
    else -> item.toString()
}
