package ua.midanor.b2c.catalog

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ua.midanor.b2c.Backend
import ua.midanor.b2c.R
import ua.midanor.b2c.Router
import ua.midanor.b2c.ui.categories.instance.SubCategoryInitialData
import ua.midanor.b2c.ui.categories.instance.SubcategoryActivity
import ua.midanor.b2c.data.model.network.search.ProductModel
import ua.midanor.b2c.ui.product.ProductCardActivity
import ua.midanor.b2c.ui.search.results.SearchResultActivity
import ua.midanor.b2c.ui.search.results.fragment.adapter.SearchResultAdapter
import ua.midanor.b2c.waitUntil

/** The older category screen (Router.startCategories, the catalog list): a category's subcategories from the server, a subcategory's products, a product's card. */
@RunWith(RobolectricTestRunner::class)
class SubcategoryActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    /** A category opened by its page's address (Router.startCategories) lists its subcategories. */
    @Test fun aCategoryOpenedByItsPageListsItsSubcategories() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        Router.startCategories(from, Backend.server.url.trimEnd('/') + "/ua/Elektronika.html")
        val activity = Robolectric.buildActivity(SubcategoryActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // (a category without subcategories would show its products instead)
        waitUntil("the subcategories loaded") { (activity.findViewById<RecyclerView>(R.id.recycle_view)?.adapter?.itemCount ?: 0) > 0 }
        // its one subcategory ("Смартфони") and the list's footer
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.recycle_view)!!.adapter!!.itemCount)
    }

    @Test fun listsTheSubcategoriesOfTheCategoryAndASubcategoryOpensItsListing() {
        val app = RuntimeEnvironment.getApplication()
        // what would end the app: the basket's count came before the menu that shows it
        var crash: Throwable? = null
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
        // the second smartphone is out of stock
        val store = Backend.server.store
        val index = store.products.indexOfFirst { it.id == 101L }
        store.products[index] = store.products[index].copy(available = false)
        val data = SubCategoryInitialData().apply { setCategoryId("1") }
        val intent = Intent(app, SubcategoryActivity::class.java).putExtra("init_data", data)
        val activity = Robolectric.buildActivity(SubcategoryActivity::class.java, intent).setup().get()
        waitUntil("the subcategories loaded") { (activity.findViewById<RecyclerView>(R.id.recycle_view)?.adapter?.itemCount ?: 0) > 0 }
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)!!
        assertEquals("Електроніка", activity.findViewById<TextView>(R.id.tvCategoryTitle)!!.text.toString())
        // the screen draws its bars and, between them, the level's title and its subcategories
        waitUntil("the subcategories laid out") { list.childCount > 0 }
        for (id in listOf(R.id.toolbar, R.id.tvCategoryTitle, R.id.bottomNavigation)) assertTrue(activity.findViewById<View>(id)!!.height > 0)
        // its one subcategory ("Смартфони") and the list's footer
        assertEquals(2, list.adapter!!.itemCount)
        Thread.currentThread().uncaughtExceptionHandler = handler
        assertNull(crash)

        list.getChildAt(0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(SearchResultActivity::class.java.name, opened.component!!.className)
        val listing = Robolectric.buildActivity(SearchResultActivity::class.java, opened).setup().get()
        val products = listing.findViewById<RecyclerView>(R.id.recycle_viewSearch)!!
        waitUntil("the products loaded") { (products.adapter?.itemCount ?: 0) > 0 }
        assertEquals("Смартфони", listing.title.toString())
        assertEquals(listOf(100, 101), (products.adapter as SearchResultAdapter).products.map { (it as ProductModel).id }.sorted())
        // a product in stock is bought through the cart; one out of stock is not offered for buying, only a call
        products.measure(0, 0)
        products.layout(0, 0, 1080, 4000)
        val rows = (0 until products.childCount).map { products.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.tvBuyListing) != null }
        fun buyText(name: String) = rows.single { it.findViewById<TextView>(R.id.tvGoodTitleListing)!!.text.toString() == name }.findViewById<TextView>(R.id.tvBuyListing)!!.text.toString()
        assertEquals(app.getString(R.string.buy), buyText("Смартфон Nova 8 128 ГБ"))
        assertEquals(app.getString(R.string.call), buyText("Смартфон Nova 8 256 ГБ"))
        // its call offers the seller's numbers; a pick asks for the call permission, and its grant calls the one picked
        rows.single { it.findViewById<TextView>(R.id.tvGoodTitleListing)!!.text.toString() == "Смартфон Nova 8 256 ГБ" }.findViewById<TextView>(R.id.tvBuyListing)!!.performClick()
        val chooser = ShadowDialog.getLatestDialog() as AlertDialog
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("+380441234567", "+380671234567"), (0 until chooser.listView.adapter.count).map { chooser.listView.adapter.getItem(it).toString() })
        chooser.listView.performItemClick(chooser.listView, 1, 1)
        val asked = shadowOf(listing).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CALL_PHONE), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        listing.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val dialled = shadowOf(listing).nextStartedActivity
        assertEquals(Intent.ACTION_CALL to "tel:+380671234567", dialled.action to dialled.data.toString())
        store.products[index] = store.products[index].copy(available = true)
        val row = rows.first()
        // a tap on the product's row opens its card
        row.performClick()
        val card = shadowOf(listing).nextStartedActivity
        assertEquals(ProductCardActivity::class.java.name, card.component!!.className)
        assertEquals((products.adapter as SearchResultAdapter).products.first().let { (it as ProductModel).id }, card.getIntExtra("productId", 0))
    }
}
