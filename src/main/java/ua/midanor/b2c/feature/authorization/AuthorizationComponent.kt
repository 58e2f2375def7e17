package ua.midanor.b2c.feature.authorization

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.doOnDestroy
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatform

/**
 * The authorization feature's Koin scope: one while a flow's host lives (its view models, its
 * router, the screens' navigation), closed when the host that attached it is destroyed.
 */
object AuthorizationComponent {
    private const val SCOPE_ID = "authorization"

    fun scope(): Scope = KoinPlatform.getKoin().getOrCreateScope(SCOPE_ID, named<AuthorizationComponent>())

    fun attach(lifecycle: Lifecycle) {
        lifecycle.doOnDestroy { KoinPlatform.getKoin().getScopeOrNull(SCOPE_ID)?.close() }
    }
}
