/*
 * Drives the main screen's cart tab against the test backend, whose store each test empties and
 * refills before it launches the app's launcher activity. Each test acts on Compose nodes found by
 * text or test tag, then polls with await until the server's store and the screen both show the
 * effect. Tests that change a product or a GraphQL handler of the shared server put it back in a
 * finally block, and the signed-in test signs out the same way. Activities that get started are
 * read from the application's shadow and, where their screen matters, launched by the test itself.
 */
package ua.midanor.b2c.cart

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ua.midanor.b2c.data.model.network.search.ProductModel
import ua.midanor.b2c.ui.search.results.fragment.adapter.SearchResultAdapter
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import server.CartItem
import server.cartListUpdates
import ua.midanor.b2c.Backend
import ua.midanor.b2c.R
import ua.midanor.b2c.feature.checkout.main.CheckoutActivity
import ua.midanor.b2c.ui.company.CompanyActivity
import ua.midanor.b2c.ui.product.ProductCardActivity
import ua.midanor.b2c.ui.product.listing.ListingActivity
import ua.midanor.b2c.WAIT_MILLIS
import ua.midanor.b2c.waitUntil
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.UserInteractor

/** The cart tab of the main screen: the cart by seller from the server; a line's quantity, a line removed, a seller's order, after which the tab shows the rest. */
@RunWith(RobolectricTestRunner::class)
class CartTabTest {
    companion object {
        /**
         * Reading Backend.server makes the Backend object initialize once, before any test of the
         * class opens the app.
         */
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    /**
     * An empty rule launches nothing itself; it finds the Compose content of whichever activity
     * the test launches through ActivityScenario.
     */
    @get:Rule val compose = createEmptyComposeRule()

    // the main looper's clock goes on too: a quantity change is sent after a pause
    private fun await(what: () -> Boolean) = compose.waitUntil(WAIT_MILLIS) {
        // Each poll moves the main looper's clock 50 ms and runs whatever fell due, so a delayed
        // send fires after a few polls instead of never.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        what()
    }

    /**
     * True when at least one node carries the text, so a text shown more than once still counts,
     * and the negated form waits for a line to disappear.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test fun cartTabChangesTheCartAndOrdersOneSeller() {
        val store = Backend.server.store
        store.cart.clear()
        // Products 100 and 101 are ordered together further down and 103 stays behind, so 103 is
        // the other seller's line.
        store.cart += listOf(CartItem(100, 1), CartItem(101, 1), CartItem(103, 2))
        val app = RuntimeEnvironment.getApplication()
        // The package's launch intent opens the same activity a user would start; the !! fails the
        // test if the manifest has none.
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // Requiring a selectable node picks the navigation item, not some other node with the same
        // text.
        compose.onNode(hasText("Кошик") and isSelectable()).performClick()
        await { shown("Смартфон Nova 8 256 ГБ") }
        compose.onNodeWithText("Техно Світ").assertExists()
        compose.onNodeWithText("Затишна оселя").assertExists()

        compose.onNode(hasText("+") and hasTestTag("plus_100")).performClick()
        // The server's store is checked first, then the screen, since the store changes only after
        // the delayed send.
        await { store.cart.first { it.productId == 100L }.quantity == 2 }
        await { compose.onAllNodes(hasTestTag("quantity_100") and hasText("2")).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithTag("remove_101").performClick()
        await { !shown("Смартфон Nova 8 256 ГБ") }
        // The removal has reached the server by the time the line is gone from the screen, and 100
        // still has the quantity 2 from the step before.
        assertEquals(listOf(CartItem(100, 2), CartItem(103, 2)), store.cart)
        // the snackbar's button puts the line back
        await { shown("Повернути") }
        compose.onNodeWithText("Повернути").performClick()
        // Undo sends the line back to the server before the screen shows it again.
        await { store.cart.any { it.productId == 101L } }
        await { shown("Смартфон Nova 8 256 ГБ") }

        // The button can lie below the visible part of the list, so it is scrolled into view
        // before the click.
        compose.onNodeWithTag("order_10").performScrollTo().performClick()
        // nextStartedActivity hands each started intent out once, so the first non-null one is
        // kept in a local variable rather than read again.
        val started = run {
            var intent: android.content.Intent? = null
            await { intent = shadowOf(app).nextStartedActivity; intent != null }
            intent!!
        }
        assertEquals(CheckoutActivity::class.java.name, started.component!!.className)
        // that seller's part of the cart only
        assertEquals(10, started.getParcelableExtra<CheckoutActivity.Payload>("payload")!!.cartId)
        // placed in the checkout with a Nova Poshta city and warehouse, the rest of the cart stays on the tab
        lateinit var checkout: CheckoutActivity
        // Robolectric does not start the activity a startActivity call asks for, so the test
        // launches the checkout from the captured intent.
        ActivityScenario.launch<CheckoutActivity>(started).onActivity { checkout = it }
        await { shown("Готівкою при отриманні") }
        // a name in Latin letters is sent back to the buyer, and no order goes
        val ordersBefore = store.orders.size
        compose.onNodeWithTag("checkout_name").performTextInput("Olena")
        // and a phone begun but not complete is told so, not as a field left empty
        compose.onNodeWithTag("checkout_phone").performTextInput("+38050123")
        compose.onNodeWithTag("checkout_send").performScrollTo().performClick()
        // One press of send shows both messages together: the name's format error and the phone's
        // too-short message.
        await { shown(checkout.getString(R.string.wrong_format)) && shown("Номер телефону закороткий") }
        // The number of orders in the store is unchanged, so the failed send created none.
        assertEquals(ordersBefore, store.orders.size)
        compose.onNodeWithTag("checkout_name").performTextClearance()
        compose.onNodeWithTag("checkout_name").performTextInput("Олена")
        compose.onNodeWithTag("checkout_last_name").performTextInput("Коваль")
        compose.onNodeWithTag("checkout_phone").performTextClearance()
        compose.onNodeWithTag("checkout_phone").performTextInput("+380501234567")
        // Choosing Nova Poshta brings up the city and warehouse rows that follow.
        compose.onNodeWithText("Нова Пошта").performClick()
        // the city, narrowed by a phrase, then one of its warehouses, each from the checkout's lookup
        compose.onNodeWithText("Місто").performScrollTo().performClick()
        await { shown("Львів") }
        // The phrase narrows the city list on the screen, so a city that doesn't match, here Lviv,
        // drops out.
        compose.onNodeWithTag("checkout_suggester").performTextInput("Ки")
        await { !shown("Львів") }
        compose.onNodeWithText("Київ").performScrollTo().performClick()
        compose.onNodeWithText("Відділення").performScrollTo().performClick()
        await { shown("Відділення №2: вул. Богатирська, 11") }
        compose.onNodeWithText("Відділення №2: вул. Богатирська, 11").performScrollTo().performClick()
        compose.onNodeWithText("Готівкою при отриманні").performScrollTo().performClick()
        compose.onNodeWithTag("checkout_send").performScrollTo().performClick()
        // The checkout finishes only after a send the server accepts.
        await { checkout.isFinishing }
        // The new order holds both lines of the ordered seller and none of the other seller.
        assertEquals(setOf(100L, 101L), store.orders.last().items.map { it.productId }.toSet())
        // the tab shows the cart as the server has it now
        await { !shown("Смартфон Nova 8 128 ГБ") && !shown("Смартфон Nova 8 256 ГБ") }
        compose.onNodeWithText("Плед вовняний").assertExists()
    }

    /** Signed in, products bought on their cards and that seller's part ordered: the card counts the product out of the cart again, and its buy puts it in. */
    @Test fun anOrderedProductsCardBuysItAgain() {
        val store = Backend.server.store
        store.cart.clear()
        val app = RuntimeEnvironment.getApplication()
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // A UserInteractor built on Shnagger.INSTANCE signs in through the same backend the app
        // uses.
        val users = UserInteractor(Shnagger.INSTANCE)
        var signedIn = false
        // The success callback sets the flag that await polls; the error callback rethrows the
        // sign-in's error.
        users.signIn("olena@example.com", "olena-password").subscribe({ signedIn = true }, { throw it })
        await { signedIn }
        // The finally block signs out even when an assertion in between fails.
        try {
            // Opens a product card, waits until it has loaded, presses buy, then waits until the
            // product is in the server's cart and the buy button is visible again; close destroys
            // the card before the next call.
            fun buyOnTheCard(productId: Long) =
                ActivityScenario.launch<ProductCardActivity>(Intent(app, ProductCardActivity::class.java).putExtra("productId", productId.toInt())).onActivity { card ->
                    val buy = card.findViewById<View>(R.id.buy_layout)!!
                    waitUntil("the product card loaded") { card.findViewById<View>(R.id.info_scrollView)!!.visibility == View.VISIBLE }
                    buy.performClick()
                    waitUntil("product $productId in the cart and the button back") {
                        store.cart.any { it.productId == productId } && buy.visibility == View.VISIBLE
                    }
                }.close()
            buyOnTheCard(100)
            buyOnTheCard(101)
            // that seller's part ordered in its checkout (the cart tab's order button opens it, as cartTabChangesTheCartAndOrdersOneSeller takes)
            lateinit var checkout: CheckoutActivity
            // The checkout is launched directly from its payload instead of through the cart tab's
            // order button.
            ActivityScenario.launch<CheckoutActivity>(Intent(app, CheckoutActivity::class.java).putExtra("payload", CheckoutActivity.Payload(10, 10, null, null))).onActivity { checkout = it }
            await { shown("Готівкою при отриманні") }
            compose.onNodeWithTag("checkout_name").performTextInput("Олена")
            compose.onNodeWithTag("checkout_last_name").performTextInput("Коваль")
            compose.onNodeWithTag("checkout_phone").performTextClearance()
            compose.onNodeWithTag("checkout_phone").performTextInput("+380501234567")
            // Pickup from the shop needs no city or warehouse lookup before sending.
            compose.onNodeWithText("Самовивіз з магазину").performScrollTo().performClick()
            compose.onNodeWithText("Готівкою при отриманні").performScrollTo().performClick()
            compose.onNodeWithTag("checkout_send").performScrollTo().performClick()
            await { checkout.isFinishing }
            // Both bought products belong to the ordered seller, so the server's cart is empty
            // after the order.
            assertEquals(emptyList<CartItem>(), store.cart)
            // the card's buy puts the ordered product into the cart again
            buyOnTheCard(100)
        } finally {
            // Sign-out errors are ignored so they can't hide a failure from the try block.
            users.signOut().subscribe({}, {})
        }
    }

    @Test fun aLineOpensItsProductOrWhereItCantBeBoughtItsCategoryAndTheSellersNameTheSeller() {
        val store = Backend.server.store
        store.cart.clear()
        store.cart += listOf(CartItem(103, 1), CartItem(100, 1))
        // the store has product 100 out of stock
        val index = store.products.indexOfFirst { it.id == 100L }
        // The store's product list is changed in place through a copy with available false; the
        // finally block restores it even if the test fails.
        store.products[index] = store.products[index].copy(available = false)
        try {
            val app = RuntimeEnvironment.getApplication()
            ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            compose.onNode(hasText("Кошик") and isSelectable()).performClick()
            await { shown("Плед вовняний") && shown("Смартфон Nova 8 128 ГБ") }
            compose.onNodeWithText("Плед вовняний").performClick()
            var started: Intent? = null
            // Each poll takes the next started intent and drops it unless it is a product card, so
            // intents started earlier don't satisfy the wait.
            await { started = shadowOf(app).nextStartedActivity; started?.component?.className == ProductCardActivity::class.java.name }
            // The default of 0 is returned when the extra is missing, so a card started without a
            // product id fails the assertion.
            assertEquals(103, started!!.getIntExtra(ProductCardActivity.EXTRA_PRODUCT_ID, 0))
            compose.onNodeWithText("Затишна оселя").performClick()
            // Only the class of the started activity is checked for the seller's name.
            await { started = shadowOf(app).nextStartedActivity; started?.component?.className == CompanyActivity::class.java.name }
            // the line that can't be bought opens the listing of its category (smartphones: 100 and 101)
            compose.onNodeWithText("Смартфон Nova 8 128 ГБ").performScrollTo().performClick()
            await { started = shadowOf(app).nextStartedActivity; started?.component?.className == ListingActivity::class.java.name }
            // Robolectric builds the listing from the captured intent and takes it to the resumed
            // state, since nothing else starts it.
            val listing = Robolectric.buildActivity(ListingActivity::class.java, started).setup().get()
            val list = listing.findViewById<RecyclerView>(R.id.recycle_viewSearch)!!
            // The adapter may still be null or empty while the search loads, and both count as 0.
            await { (list.adapter?.itemCount ?: 0) > 0 }
            // Sorting the ids makes the check independent of the order the listing shows them in.
            assertEquals(listOf(100, 101), (list.adapter as SearchResultAdapter).products.map { (it as ProductModel).id }.sorted())
        } finally {
            store.products[index] = store.products[index].copy(available = true)
        }
    }

    @Test fun pullingTheListDownShowsTheCartAsTheServerHasItNow() {
        val store = Backend.server.store
        store.cart.clear()
        store.cart += listOf(CartItem(103, 1))
        val app = RuntimeEnvironment.getApplication()
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.onNode(hasText("Кошик") and isSelectable()).performClick()
        await { shown("Плед вовняний") }
        // The line is added only on the server after the first load, so the tab shows it only once
        // it reloads.
        store.cart += CartItem(101, 1)
        // the catalog can't bring the lines up to date (its CartListUpdatesQuery gives no data): the cart shows, with the outdated-prices notice
        Backend.server.graphql("CartListUpdatesQuery") { _, _ -> JsonNull }
        try {
            // The swipe on the tagged list is the pull to refresh that reloads the cart.
            compose.onNodeWithTag("cart_items").performTouchInput { swipeDown() }
            await { shown("Смартфон Nova 8 256 ГБ") && shown("Ціни могли застаріти") }
        } finally {
            // The default handler goes back even if the wait above fails.
            Backend.server.graphql("CartListUpdatesQuery", ::cartListUpdates)
        }
    }

    @Test fun aLineOverTheStockTheCatalogGivesIsSetToTheStock() {
        val store = Backend.server.store
        store.cart.clear()
        // Three of product 100 against the two in stock set below.
        store.cart += listOf(CartItem(100, 3))
        // the catalog has two of product 100
        Backend.server.graphql("CartListUpdatesQuery") { variables, s ->
            val answer = cartListUpdates(variables, s)
            JsonObject(answer + ("productList" to JsonArray(answer["productList"]!!.jsonArray.map { product ->
                if (product.jsonObject["id"]!!.jsonPrimitive.content == "100") JsonObject(product.jsonObject + ("quantityInStock" to JsonPrimitive(2))) else product
            })))
        }
        try {
            val app = RuntimeEnvironment.getApplication()
            ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            compose.onNode(hasText("Кошик") and isSelectable()).performClick()
            // The app writes the lower quantity back to the server's cart, which here holds only
            // that one line.
            await { store.cart.single().quantity == 2 }
            // After the server, the screen must show the same quantity of 2 on that line.
            await { compose.onAllNodes(hasTestTag("quantity_100") and hasText("2")).fetchSemanticsNodes().isNotEmpty() }
        } finally {
            Backend.server.graphql("CartListUpdatesQuery", ::cartListUpdates)
        }
    }

    @Test fun emptyCartGoesShoppingOnTheMainTab() {
        Backend.server.store.cart.clear()
        val app = RuntimeEnvironment.getApplication()
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.onNode(hasText("Кошик") and isSelectable()).performClick()
        // With nothing in the cart, the tab shows the button that goes back to shopping.
        await { shown("До покупок") }
        compose.onNodeWithText("До покупок").performClick()
        // The button switches the navigation to the main tab rather than opening another screen.
        compose.onNode(hasText("Головна") and isSelectable()).assertIsSelected()
    }
}
