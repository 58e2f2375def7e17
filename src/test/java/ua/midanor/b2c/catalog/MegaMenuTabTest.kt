/*
 * Drives the main screen's catalog tab through Compose semantics under Robolectric, against the
 * shared test backend. Each test launches the app's launcher activity, picks the catalog tab, and
 * then waits for texts that the backend's catalog supplies before it acts on them. waitForText
 * polls the semantics tree for up to WAIT_MILLIS. So every check that a text is absent comes only
 * after a wait for another text on the same level. The tests cover going down the category tree
 * and back, a leaf category's product list and its card, and a search by words.
 */
package ua.midanor.b2c.catalog

import android.app.Activity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.midanor.b2c.Backend
import ua.midanor.b2c.ui.product.ProductCardActivity
import ua.midanor.b2c.WAIT_MILLIS

/** The catalog tab of the main screen: the store's category tree, a level at a time. */
@RunWith(RobolectricTestRunner::class)
class MegaMenuTabTest {
    companion object {
        /**
         * Reading Backend.server before any test of the class is all this hook does; the value is
         * dropped, so only the side effects of the access matter.
         */
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    /**
     * An empty rule sets no content of its own; it reaches the Compose hierarchy of whatever
     * activity the test launches through ActivityScenario.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Polls until at least one node carries the text, and fails on timeout; the catalog arrives
     * asynchronously, so an onNode right after a click could find nothing yet.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(WAIT_MILLIS) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test fun catalogTabOpensACategoryToItsSubcategoriesAndGoesBack() {
        val app = RuntimeEnvironment.getApplication()
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The label is matched together with isSelectable so the click lands on the navigation tab
        // and not on another node with the same text.
        compose.onNode(hasText("Каталог") and isSelectable()).performClick()
        waitForText("Електроніка")
        compose.onNode(hasText("Смартфони")).assertDoesNotExist()
        compose.onNode(hasText("Електроніка")).performClick()
        waitForText("Смартфони")
        compose.onNode(hasText("Дім і сад")).assertDoesNotExist()
        // The back entry's label is an arrow plus the parent's name; clicking it returns to the
        // top level, where "Дім і сад" shows again.
        compose.onNode(hasText("← Електроніка")).performClick()
        waitForText("Дім і сад")
    }

    /** A leaf category lists its products; a product opens its card. */
    @Test fun aCategoryWithoutSubcategoriesListsItsProducts() {
        val app = RuntimeEnvironment.getApplication()
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.onNode(hasText("Каталог") and isSelectable()).performClick()
        waitForText("Дім і сад")
        compose.onNode(hasText("Дім і сад")).performClick()
        waitForText("Плед вовняний")
        compose.onNode(hasText("749 UAH")).assertExists()
        compose.onNode(hasText("Навушники бездротові")).assertDoesNotExist()
        compose.onNode(hasText("Плед вовняний")).performClick()
        // The click's card is taken from the application's started-activity queue; the id fallback
        // of 0 makes a missing extra fail against 103.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ProductCardActivity::class.java.name, started.component!!.className)
        assertEquals(103, started.getIntExtra(ProductCardActivity.EXTRA_PRODUCT_ID, 0))
    }

    @Test fun searchListsTheProductsWhoseNamesHoldEveryWord() {
        val app = RuntimeEnvironment.getApplication()
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.onNode(hasText("Каталог") and isSelectable()).performClick()
        waitForText("Електроніка")
        // The search field is found as the node with a set-text action; only the 256 GB phone
        // holds both words, so the 128 GB one, which holds only "nova", must stay out.
        compose.onNode(hasSetTextAction()).performTextInput("nova 256")
        // The IME action submits the query; typing alone is not checked to list anything.
        compose.onNode(hasSetTextAction()).performImeAction()
        waitForText("Смартфон Nova 8 256 ГБ")
        compose.onNode(hasText("Смартфон Nova 8 128 ГБ")).assertDoesNotExist()
        // a search that finds nothing says so in the search's words
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("телескоп")
        compose.onNode(hasSetTextAction()).performImeAction()
        waitForText("Нічого не знайдено")
    }
}
