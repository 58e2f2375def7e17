/*
 * Drives two profile screens under Robolectric against the shared Backend server. A click on the
 * personal data screen's name row must start the name editor for a result. The region screen must
 * list the server's regions and return the clicked one as a PickedRegionModel whose id matches the
 * server's record for that caption.
 */
package ua.midanor.b2c.account

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.midanor.b2c.Backend
import ua.midanor.b2c.R
import ua.midanor.b2c.model.eventbus.PickedRegionModel
import ua.midanor.b2c.waitUntil
import ua.midanor.b2c.ui.profile.personal.PersonalInfoActivity
import ua.midanor.b2c.ui.profile.personal.edit.name.EditProfileNameActivity
import ua.midanor.b2c.ui.profile.region.RegionActivity

/** Personal data (from its manifest entry): choosing the name row opens the name editor. The delivery region (as the search filters open it): the regions the server gives are listed and the picked one comes back. */
@RunWith(RobolectricTestRunner::class)
class PersonalInfoTest {
    companion object {
        /**
         * Reading Backend.server here makes whatever its first access sets up happen once, before
         * any activity in this class starts; the region test later reads its store.
         */
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @Test fun theNameRowOpensTheNameEditor() {
        ActivityScenario.launch(PersonalInfoActivity::class.java).use { scenario ->
            scenario.onActivity {
                it.findViewById<android.view.View>(R.id.user_view)!!.performClick()
                // nextStartedActivityForResult is used so the test also requires a start for a
                // result; if no such start was recorded, the next line throws on the missing
                // intent.
                val next = shadowOf(it).nextStartedActivityForResult
                assertEquals(EditProfileNameActivity::class.java.name, next.intent.component!!.className)
            }
        }
    }

    @Test fun aRegionFromTheServerIsPicked() {
        ActivityScenario.launch(RegionActivity::class.java).use { scenario ->
            lateinit var activity: RegionActivity
            scenario.onActivity { activity = it }
            val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
            // row() only looks at positions that already have a view holder, so it finds a caption
            // only after the list is measured and laid out below; it returns null when no laid-out
            // row's radio button carries that text.
            fun row(caption: String) = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
                .firstOrNull { it.findViewById<RadioButton>(R.id.radioButton)?.text?.toString() == caption }
            // The adapter fills from a server response, so the count is polled first; laying out
            // an empty list would create no rows for row() to search.
            waitUntil("the personal data loaded") { (list.adapter?.itemCount ?: 0) > 0 }
            scenario.onActivity {
                // Measuring and laying out the list by hand at 1080 by 1920 pixels creates the
                // view holders that row() searches; without this, row() finds nothing and the !!
                // below throws.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 1920)
            }
            scenario.onActivity { row("Львівська обл.")!!.performClick() }
            // The shadow reports the result code and intent the activity set when the row was
            // clicked.
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            val picked = shadowOf(activity).resultIntent.getParcelableExtra<PickedRegionModel>(RegionActivity.PICKED_REGION_ITEM_KEY)!!
            // single() requires exactly one region in the server store with this caption, and its
            // id must equal the one passed back in the result.
            assertEquals(Backend.server.store.regions.single { it.caption == "Львівська обл." }.id, picked.id)
        }
    }
}
