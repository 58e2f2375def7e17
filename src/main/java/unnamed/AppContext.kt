package unnamed

import android.content.Context

/** The application's context, which outlives the service that received a push. */
class AppContext(context: Context) {
    val context: Context = context.applicationContext
}
