package unnamed

import android.app.Activity
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName

/** The navigator of a screen without navigation controllers, built by the screen's Koin scope. */
object NavigationRouterFactory {
    fun create(activity: Activity, scope: Scope, listName: AnalyticsListName): NavigationRouter =
        scope.get { parametersOf(activity, listName) }
}
