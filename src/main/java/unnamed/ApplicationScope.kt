package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

private val processScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

/** Work that outlives a screen or a service: it lasts as long as the app's process. */
val Application.applicationScope: CoroutineScope get() = processScope
