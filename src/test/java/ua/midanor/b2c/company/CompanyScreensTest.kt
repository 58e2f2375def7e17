/*
 * Launches company screens straight from their own createIntent helpers and checks them against
 * the shared test server's store. The screens covered are the schedule, the about text, the review
 * form in create, top-seller and edit modes, the form for an unknown order, and the tag
 * statistics. Tests that need an order or reviews append them with ids one above the current
 * maximum, so the new entries never clash with seeded data or with anything added before. The
 * publishing test then follows its stored review to the user's own reviews screen through the
 * navigator's captured intent.
 */
package ua.midanor.b2c.company

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import android.content.ContextWrapper
import android.content.Intent
import androidx.navigation.NavController
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ua.midanor.b2c.Backend
import ua.midanor.b2c.WAIT_MILLIS
import ua.midanor.b2c.core.company.domain.model.schedule.CompanySchedulePayload
import ua.midanor.b2c.core.company.domain.model.schedule.ScheduleDayDomainModel
import ua.midanor.b2c.core.company.domain.model.schedule.ScheduleDayTypeDomainModel
import ua.midanor.b2c.core.company.domain.model.schedule.ScheduleDomainModel
import ua.midanor.b2c.core.company.domain.model.schedule.WorkTimeRangeDomainModel
import ua.midanor.b2c.feature.about.company.AboutCompanyActivity
import ua.midanor.b2c.feature.profile.review.activity.ProfileReviewActivity
import ua.midanor.b2c.feature.profile.review.mvi.state.TabDestination
import unnamed.openProfileReview
import ua.midanor.b2c.core.company.block.presentation.dialog.CompanyAchievementsOverlayFragment
import ua.midanor.b2c.feature.company.review.form.activity.CompanyReviewFormActivity
import ua.midanor.b2c.library.analytics.event.param.FeedbackSource
import server.CartItem
import server.Order
import ua.midanor.b2c.feature.company.schedule.CompanyScheduleActivity
import ua.midanor.b2c.feature.company.review.statistics.activity.TagStatisticsActivity
import ua.midanor.b2c.feature.company.review.statistics.activity.TagStatisticsPayload

/** The company screens that start from their manifest entries. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class CompanyScreensTest {
    companion object {
        /**
         * Reads Backend.server once before any test and drops the value.
         */
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    /**
     * A getter, so each use asks Robolectric for the current application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test fun scheduleShowsEachDayWithItsHoursAndGoesBack() {
        // Monday is a working day from 09:00 to 18:00; Sunday has no hours and false, which the
        // screen is expected to show as Вихідний.
        val payload = CompanySchedulePayload(
            ScheduleDomainModel(
                listOf(
                    ScheduleDayDomainModel(ScheduleDayTypeDomainModel.MONDAY, WorkTimeRangeDomainModel("09:00", "18:00"), true),
                    ScheduleDayDomainModel(ScheduleDayTypeDomainModel.SUNDAY, WorkTimeRangeDomainModel(null, null), false),
                ),
            ),
        )
        val scenario = ActivityScenario.launch<CompanyScheduleActivity>(CompanyScheduleActivity.Companion().createIntent(context, payload))
        // The activity is kept from onActivity so that isFinishing can be checked after the
        // compose click.
        lateinit var activity: CompanyScheduleActivity
        scenario.onActivity { activity = it }
        compose.onNodeWithText("Понеділок").assertIsDisplayed()
        compose.onNodeWithText("09:00 – 18:00").assertIsDisplayed()
        compose.onNodeWithText("Вихідний").assertIsDisplayed()
        compose.onNodeWithText("Назад").performClick()
        assertTrue(activity.isFinishing)
    }

    @Test fun aboutCompanyShowsTheDescription() {
        val intent = AboutCompanyActivity.Companion.createIntent(context, AboutCompanyActivity.Payload("Техніка з гарантією від виробника"))
        ActivityScenario.launch<AboutCompanyActivity>(intent)
        compose.onNodeWithText("Про компанію").assertIsDisplayed()
        compose.onNodeWithText("Техніка з гарантією від виробника").assertIsDisplayed()
    }

    /** The form asks for a rating before it publishes; rated, it publishes the review with its tags, which then stands among the user's own reviews. */
    @Test fun reviewFormPublishesTheRatedReviewWithItsTags() {
        val store = Backend.server.store
        store.signedInUserId = 1
        // Seconds, matching the review's created field checked below.
        val before = System.currentTimeMillis() / 1000
        // Next free order id: with orders up to 7 this is 8, and with none it is 1; the form is
        // expected to show Плед вовняний for item 103.
        val order = Order((store.orders.maxOfOrNull { it.id } ?: 0L) + 1, listOf(CartItem(103, 1)), 749.0, "delivered")
        store.orders += order
        val payload = CompanyReviewFormActivity.Payload(
            FeedbackSource.ORDER_DETAILS,
            CompanyReviewFormActivity.Payload.Mode.Create(companyId = 11, orderId = order.id.toInt()),
        )
        val form = ActivityScenario.launch<CompanyReviewFormActivity>(CompanyReviewFormActivity.createIntent(context, payload))
        // Company 11's name marks the form as loaded for this order.
        compose.waitUntilAtLeastOneExists(hasText("Затишна оселя"), WAIT_MILLIS)
        compose.onNodeWithText("Плед вовняний").assertIsDisplayed()
        compose.onNodeWithText("Опублікувати").performClick()
        // Publishing without stars shows the prompt and must store no review for this order.
        compose.waitUntilAtLeastOneExists(hasText("Поставте оцінку"), WAIT_MILLIS)
        assertTrue(store.reviews.none { it.orderId == order.id })

        // The fourth empty star, index 3, gives the rating 4 asserted below.
        compose.onAllNodesWithText("☆")[3].performClick()
        compose.onNodeWithText("Ввічливий продавець").performClick()
        // onNode requires a single settable text field, which is scrolled into view before typing.
        compose.onNode(hasSetTextAction()).performScrollTo().performTextInput("Плед теплий, прийшов швидко")
        compose.onNodeWithText("Опублікувати").performClick()
        compose.waitUntil("the review stored", WAIT_MILLIS) { store.reviews.any { it.orderId == order.id } }
        val review = store.reviews.single { it.orderId == order.id }
        // Expects seller 11, rating 4 and the single tag id 2 chosen as Ввічливий продавець.
        assertEquals(listOf(11, 4, 2), listOf(review.sellerId, review.rating) + review.tagIds)
        // by the signed-in user, now: among the user's own company reviews (Кабінет → Мої відгуки)
        assertEquals("Олена", review.author)
        // created is in Unix seconds, between the test's start and now.
        assertTrue(review.created in before..System.currentTimeMillis() / 1000)
        form.close()
        var opened: Intent? = null
        // NavController gets a ContextWrapper that records the intent openProfileReview starts
        // instead of starting it.
        NavController(object : ContextWrapper(context) { override fun startActivity(intent: Intent) { opened = intent } })
            .openProfileReview(ProfileReviewActivity.Payload(TabDestination.COMPANY_REVIEW))
        ActivityScenario.launch<ProfileReviewActivity>(opened!!)
        compose.waitUntilAtLeastOneExists(hasText("Плед теплий, прийшов швидко"), WAIT_MILLIS)
    }

    /** A top seller's form carries its label, which opens the seller's achievements sheet. */
    @Test fun aTopSellersLabelOnTheReviewFormOpensItsAchievements() {
        val store = Backend.server.store
        val order = Order((store.orders.maxOfOrNull { it.id } ?: 0L) + 1, listOf(CartItem(103, 1)), 749.0, "delivered")
        store.orders += order
        val next = (store.reviews.maxOfOrNull { it.id } ?: 0) + 1
        // The test relies on these ten extra five-star reviews of seller 11 to show the
        // Топ-продавець label.
        store.reviews += (0 until 10).map { server.Review(next + it, 11, null, 5, "Все гаразд") }
        val payload = CompanyReviewFormActivity.Payload(
            FeedbackSource.ORDER_DETAILS,
            CompanyReviewFormActivity.Payload.Mode.Create(companyId = 11, orderId = order.id.toInt()),
        )
        val scenario = ActivityScenario.launch<CompanyReviewFormActivity>(CompanyReviewFormActivity.createIntent(context, payload))
        compose.waitUntilAtLeastOneExists(hasText("Топ-продавець"), WAIT_MILLIS)
        compose.onNodeWithText("Топ-продавець").performClick()
        compose.waitUntilAtLeastOneExists(hasText("Закрити"), WAIT_MILLIS)
        // The sheet is found by its fragment tag and must be the achievements overlay.
        scenario.onActivity { assertTrue(it.supportFragmentManager.findFragmentByTag("CompanyAchievementsDialog") is CompanyAchievementsOverlayFragment) }
        // With the sheet open, exactly two nodes carry the seller's name.
        assertEquals(2, compose.onAllNodesWithText("Затишна оселя").fetchSemanticsNodes().size)
    }

    /**
     * Order 987654 is not in the store, so the form offers support instead of the rating form.
     */
    @Test fun reviewFormForAnOrderTheServerDoesNotKnowOffersSupportInstead() {
        val payload = CompanyReviewFormActivity.Payload(
            FeedbackSource.ORDER_DETAILS,
            CompanyReviewFormActivity.Payload.Mode.Create(companyId = 10, orderId = 987654),
        )
        ActivityScenario.launch<CompanyReviewFormActivity>(CompanyReviewFormActivity.createIntent(context, payload))
        compose.waitUntilAtLeastOneExists(hasText("Замовлення не знайдено"), WAIT_MILLIS)
        compose.onNodeWithText("Написати в підтримку").assertIsDisplayed()
    }

    @Test fun reviewFormEditsAStoredReviewInPlace() {
        val store = Backend.server.store
        val order = Order((store.orders.maxOfOrNull { it.id } ?: 0L) + 1, listOf(CartItem(102, 1)), 1299.0, "delivered")
        store.orders += order
        // A two-star review with tag 1, tied to the new order and stored under the next free
        // review id.
        val stored = server.Review((store.reviews.maxOfOrNull { it.id } ?: 0) + 1, 10, null, 2, "Довго везли", orderId = order.id, tagIds = listOf(1))
        store.reviews += stored
        val payload = CompanyReviewFormActivity.Payload(
            FeedbackSource.ORDER_DETAILS,
            CompanyReviewFormActivity.Payload.Mode.Edit(companyId = 10, reviewId = stored.id),
        )
        ActivityScenario.launch<CompanyReviewFormActivity>(CompanyReviewFormActivity.createIntent(context, payload))
        compose.waitUntilAtLeastOneExists(hasText("Довго везли"), WAIT_MILLIS)
        // the review's order, from its context, with its status in the order history's words
        compose.onNodeWithText("Замовлення №${order.id} · Виконано").assertIsDisplayed()
        // With two stars already filled, only stars three to five show ☆, so index 2 is the fifth
        // star and the rating becomes 5.
        compose.onAllNodesWithText("☆")[2].performClick()
        compose.onNodeWithText("Зберегти").performClick()
        // compose.waitUntil polls the store until the saved rating arrives.
        compose.waitUntil("the new rating stored", WAIT_MILLIS) { store.reviews.single { it.id == stored.id }.rating == 5 }
        // Changing the rating keeps the review's tags as they were.
        assertEquals(listOf(1), store.reviews.single { it.id == stored.id }.tagIds)
    }

    @Test fun tagStatisticsCountEachTagOnThePositiveAndTheNegativeReviews() {
        val store = Backend.server.store
        // Seller 12 gets ratings 5, 4, 3 and 1. The expected list counts 5 and 4 as positive (tag
        // 1 twice, tag 2 once) and 1 as negative (tag 3 once), and it puts the three-star review
        // in neither group.
        val next = (store.reviews.maxOfOrNull { it.id } ?: 0) + 1
        store.reviews += listOf(
            server.Review(next, 12, null, 5, "Дуже швидко", tagIds = listOf(1, 2)),
            server.Review(next + 1, 12, null, 4, "Добре", tagIds = listOf(1)),
            server.Review(next + 2, 12, null, 3, "Нормально", tagIds = listOf(2)),
            server.Review(next + 3, 12, null, 1, "Не те", tagIds = listOf(3)),
        )
        ActivityScenario.launch<TagStatisticsActivity>(TagStatisticsActivity.Companion().createIntent(context, TagStatisticsPayload(12)))
        compose.waitUntilAtLeastOneExists(hasText("Позитивні відгуки: 2"), WAIT_MILLIS)
        // Collects every text node in tree order, flattened, with the title removed; List minus an
        // element removes only its first occurrence.
        val texts = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes()
            .flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } } - "Статистика тегів"
        assertEquals(
            listOf("Позитивні відгуки: 2", "Швидка доставка", "2", "Ввічливий продавець", "1", "Негативні відгуки: 1", "Товар як в описі", "1"),
            texts,
        )
    }
}
