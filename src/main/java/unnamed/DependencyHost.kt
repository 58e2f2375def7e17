package unnamed

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** A class that takes its dependencies from the app's Koin container (a service, a receiver, ...). */
interface DependencyHost : KoinComponent

/** The dependency of type [T] from the container, looked up on first use. */
inline fun <reified T : Any> DependencyHost.dependencyContainer(): Lazy<T> = inject()
