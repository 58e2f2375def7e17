package ua.midanor.b2c.account

import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.midanor.b2c.Backend
import ua.midanor.b2c.R
import ua.midanor.b2c.ui.profile.personal.PersonalInfoActivity
import ua.midanor.b2c.ui.profile.personal.edit.name.EditProfileNameActivity

/** Personal data (from its manifest entry): choosing the name row opens the name editor. */
@RunWith(RobolectricTestRunner::class)
class PersonalInfoTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @Test fun theNameRowOpensTheNameEditor() {
        ActivityScenario.launch(PersonalInfoActivity::class.java).use { scenario ->
            scenario.onActivity {
                it.findViewById<android.view.View>(R.id.user_view)!!.performClick()
                val next = shadowOf(it).nextStartedActivityForResult
                assertEquals(EditProfileNameActivity::class.java.name, next.intent.component!!.className)
            }
        }
    }
}
