package ua.midanor.b2c.catalog

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ua.midanor.b2c.Backend
import ua.midanor.b2c.waitUntil
import ua.midanor.b2c.R
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.FavoriteProductsInteractor
import ua.midanor.b2c.ui.favorites.FavoritesActivity

/** The older favourites screen (the basket's menu opens it): the products saved on this device. */
@RunWith(RobolectricTestRunner::class)
class FavoritesActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @Test fun aProductSavedAsGuestIsListed() {
        var saved: Boolean? = null
        FavoriteProductsInteractor(Shnagger.INSTANCE).addFavorite(103).subscribe({ saved = it }, { throw it })
        waitUntil { saved != null }
        assertEquals(true, saved)

        val app = RuntimeEnvironment.getApplication()
        // the extra the basket's menu puts
        val intent = Intent(app, FavoritesActivity::class.java).putExtra("basket_size_key", 0)
        val activity = Robolectric.buildActivity(FavoritesActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycle_viewFavorites)!!
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
    }
}
