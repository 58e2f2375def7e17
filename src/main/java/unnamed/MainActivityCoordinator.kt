package unnamed

import android.app.Activity
import ua.midanor.b2c.ui.main.MainActivity
import ua.midanor.b2c.ui.main.MainActivityContext

/** Hands a request to the main screen, which carries it out (a review that needs sign-in asks for it first). */
object MainActivityCoordinator {
    fun setContext(activity: Activity, context: MainActivityContext) {
        (activity as? MainActivity)?.setContext(context)
    }
}
