/*
 * Saves products and sellers as favourites, either through interactors built on Shnagger.INSTANCE
 * or through the screens' own menus, then checks what FavoritesActivity lists and what the
 * interactors report. Every asynchronous step is awaited by polling with waitUntil: an Rx callback
 * setting a local, an adapter filling, rows being laid out. NAME_ASCENDING fixes the run order as
 * aProductSavedAsGuestIsListed, aSellerIsSavedAndTakenOffFromItsPage,
 * removingTheLastFavouriteSaysTheListIsEmpty and then signedInFavouriteFromTheCardIsListed.
 * Because "signedIn…" sorts last, renaming a test can move the sign-in ahead of the guest tests.
 */
package ua.midanor.b2c.catalog

import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.midanor.b2c.Backend
import ua.midanor.b2c.waitUntil
import ua.midanor.b2c.R
import ua.midanor.b2c.Router
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.CompanyInteractor
import ua.midanor.b2c.domain.interactor.FavoriteProductsInteractor
import ua.midanor.b2c.domain.interactor.UserInteractor
import ua.midanor.b2c.ui.company.CompanyActivity
import ua.midanor.b2c.ui.favorites.FavoritesActivity
import ua.midanor.b2c.ui.product.ProductCardActivity

/** The older favourites screen (the basket's menu opens it): the products saved on this device. */
// the guest's test first: signing in is kept for the tests after it
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class FavoritesActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @Test fun aProductSavedAsGuestIsListed() {
        var saved: Boolean? = null
        // saved stays null until the interactor's single Boolean arrives, and the wait below polls
        // for that value.
        FavoriteProductsInteractor(Shnagger.INSTANCE).addFavorite(103).subscribe({ saved = it }, { throw it })
        waitUntil("the product saved") { saved != null }
        assertEquals(true, saved)

        val app = RuntimeEnvironment.getApplication()
        // the extra the basket's menu puts
        val intent = Intent(app, FavoritesActivity::class.java).putExtra("basket_size_key", 0)
        val activity = Robolectric.buildActivity(FavoritesActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycle_viewFavorites)!!
        waitUntil("the favourites listed") { (list.adapter?.itemCount ?: 0) > 0 }
        // The count must be exactly one, so product 103 must be the only favourite in the guest's
        // list.
        assertEquals(1, list.adapter!!.itemCount)
    }

    /** Taking the last product out of the favourites on their screen leaves the screen saying that nothing is saved. */
    @Test fun removingTheLastFavouriteSaysTheListIsEmpty() {
        var saved: Boolean? = null
        // Product 103 is added here as well, so the list has a row to remove whether or not it is
        // already saved.
        FavoriteProductsInteractor(Shnagger.INSTANCE).addFavorite(103).subscribe({ saved = it }, { throw it })
        waitUntil("the product saved") { saved != null }
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, FavoritesActivity::class.java).putExtra("basket_size_key", 0)
        val activity = Robolectric.buildActivity(FavoritesActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycle_viewFavorites)!!
        waitUntil("the favourites listed") { (list.adapter?.itemCount ?: 0) > 0 }
        // A non-zero item count does not mean rows are attached, and getChildAt(0) needs a
        // laid-out child, so the test also waits for childCount.
        waitUntil("the favourites laid out") { list.childCount > 0 }
        // the row's heart shows its icon, and a tap on it takes the product out
        val heart = list.getChildAt(0).findViewById<ImageView>(R.id.ibFavoritesListing)!!
        // A non-null drawable and a non-zero height mean the heart was measured and drawn, not
        // just present in the layout.
        assertTrue(heart.drawable != null && heart.height > 0)
        heart.performClick()

        val empty = activity.findViewById<TextView>(R.id.llEmptyFavorites)!!
        waitUntil("the empty favourites view") { empty.visibility == View.VISIBLE }
        assertEquals(0, list.adapter!!.itemCount)
        // The empty view must show exactly the favorites_empty string, not just become visible.
        assertEquals(app.getString(R.string.favorites_empty), empty.text.toString())
    }

    /** The seller page's favourite button saves the seller on this device, and a second tap takes it off. */
    @Test fun aSellerIsSavedAndTakenOffFromItsPage() {
        val app = RuntimeEnvironment.getApplication()
        var opened: Intent? = null
        // The ContextWrapper keeps the intent that Router.openCompanyCard builds for seller 10
        // instead of starting it, and that intent is launched below.
        Router.openCompanyCard(object : ContextWrapper(app) { override fun startActivity(intent: Intent) { opened = intent } }, 10)
        // Each call makes a fresh isInFavorite subscription and waits for its answer, so every
        // poll reads the device's current state.
        fun saved(): Boolean {
            var inFavourites: Boolean? = null
            CompanyInteractor(Shnagger.INSTANCE).isInFavorite(10).subscribe({ inFavourites = it }, { throw it })
            waitUntil("the device's favourite sellers read") { inFavourites != null }
            return inFavourites!!
        }
        ActivityScenario.launch<CompanyActivity>(opened!!).onActivity { page ->
            val title = page.findViewById<TextView>(R.id.tvCompanyTitle)!!
            // The title is filled only once the seller has loaded, so the menu taps act on a
            // loaded page.
            waitUntil("the seller loaded") { !title.text.isNullOrEmpty() }
            shadowOf(page).clickMenuItem(R.id.action_favorite)
            waitUntil("the seller saved") { saved() }
            // The same menu item is tapped a second time; the seller must then read as not saved.
            shadowOf(page).clickMenuItem(R.id.action_favorite)
            waitUntil("the seller taken off") { !saved() }
        }
    }

    /** Signed in, the favourite set on the product card is the server's, and the favourites screen lists it. */
    @Test fun signedInFavouriteFromTheCardIsListed() {
        var signedIn = false
        UserInteractor(Shnagger.INSTANCE).signIn("olena@example.com", "olena-password").subscribe({ signedIn = true }, { throw it })
        waitUntil("the sign-in") { signedIn }
        val app = RuntimeEnvironment.getApplication()
        ActivityScenario.launch<ProductCardActivity>(Intent(app, ProductCardActivity::class.java).putExtra("productId", 101)).onActivity { card ->
            val scroll = card.findViewById<View>(R.id.info_scrollView)!!
            // The card's scroll view turns visible once product 101 has loaded, which is when its
            // favourite menu item is used.
            waitUntil("the product card loaded") { scroll.visibility == View.VISIBLE }
            shadowOf(card).clickMenuItem(R.id.action_favorite)
            // the server has the favourite (the card's create_favorite call came back)
            waitUntil("product 101 in the wishlist") { 101L in Backend.server.store.wishlist }
        }

        val intent = Intent(app, FavoritesActivity::class.java).putExtra("basket_size_key", 0)
        val list = Robolectric.buildActivity(FavoritesActivity::class.java, intent).setup().get().findViewById<RecyclerView>(R.id.recycle_viewFavorites)!!
        // The product's name is searched for among every TextView text in the list, so it matches
        // whichever row holds it.
        waitUntil("the saved product listed") { "Смартфон Nova 8 256 ГБ" in list.texts() }
        // The assertion message is the list of texts found, so a failure shows what the screen
        // listed instead.
        assertTrue(list.texts().toString(), "Смартфон Nova 8 256 ГБ" in list.texts())
    }

    /**
     * Walks the view tree depth first; a TextView counts as one text and its children are not
     * visited. For a row holding a title and a price, the result is [title, price].
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
