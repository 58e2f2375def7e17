/*
 * Hosts the registration flow. It builds and reads intents that carry the feature input and result
 * parcelables, dispatches Init with the parsed input on creation, and relays view model effects
 * through a channel so they are handled only while started. A Result effect becomes the activity
 * result; every other effect goes to the router.
 */
package ua.midanor.b2c.feature.authorization

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.inject
import org.koin.core.scope.Scope
import ua.midanor.b2c.feature.authorization.databinding.ActivityRegistrationBinding
import ua.midanor.b2c.feature.authorization.mvi.navigtion.action.AuthorizationResult
import ua.midanor.b2c.feature.authorization.starter.AuthorizationFeatureInput
import ua.midanor.b2c.R
import unnamed.AuthNavigationEvent
import unnamed.BaseActivity

/**
 * Host activity for the Registration flow.
 */
class RegistrationActivity : 
    BaseActivity(R.layout.activity_registration),
    AndroidScopeComponent,
    KoinScopeComponent {
    
    companion object RegistrationIntents {
        fun getResult(intent: Intent): AuthorizationResult? {
            // Returns null when the result extra is absent.
            return intent.getParcelableExtra<AuthorizationResult>("AUTHORIZATION_FEATURE_OUTPUT_KEY")
        }
        
        fun createIntent(context: Context, authFeatureInput: AuthorizationFeatureInput): Intent {
            return Intent(context, RegistrationActivity::class.java)
                .putExtra("AUTHORIZATION_FEATURE_INPUT_KEY", authFeatureInput)
        }
        
        private fun parseInput(intent: Intent): AuthorizationFeatureInput {
            // Throws if the activity was started without the input extra that createIntent puts.
            return intent.getParcelableExtra<AuthorizationFeatureInput>("AUTHORIZATION_FEATURE_INPUT_KEY")!!
        }
    }
    
    /**
     * A default Channel has no buffer, so each send suspends until the STARTED-scoped collector
     * receives it, holding effects while the activity is stopped.
     */
    private val events = Channel<AuthEffect>()
    private val eventFlow = events.receiveAsFlow()
    private val binding by viewBinding(ActivityRegistrationBinding::bind)
    private val viewModel: AuthViewModel by viewModel()
    private val router: AuthRouter by inject()
    
    override val scope: Scope
        get() = AuthorizationComponent.scope()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::applyWindowInsets)

        // Subscribing before Init is dispatched matters, because the replay-free shared flow drops
        // any effect emitted before collection starts.
        observeState()
        AuthorizationComponent.attach(essentyLifecycle())
        
        val input = RegistrationIntents.parseInput(intent)
        viewModel.dispatch(AuthNavigationEvent.Init(input))
    }
    
    override fun onBackPressed() {
        // Only allow closing the registration flow when there are less than 2 entries in the backstack
        if (supportFragmentManager.backStackEntryCount < 2) {
            finish()
        } else {
            super.onBackPressed()
        }
    }
    
    private fun observeState() {
        // Eagerly starts collecting in lifecycleScope at once, independent of the STARTED state.
        val effects: SharedFlow<AuthEffect> = viewModel.effects().shareIn(lifecycleScope, SharingStarted.Eagerly, replay = 0)
        lifecycleScope.launch {
            effects.collect { event -> events.send(event) }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops when the activity drops below STARTED and restarts on the next
                // start.
                eventFlow.collect { effect -> handleEffect(effect) }
            }
        }
    }
    
    private fun handleEffect(effect: AuthEffect) {
        when (effect) {
            is AuthEffect.Result -> {
                // Only sets the result; finishing the activity is left to other code.
                setResult(RESULT_OK, Intent().putExtra("AUTHORIZATION_FEATURE_OUTPUT_KEY", effect.result))
            }
            else -> router.handle(effect, this)
        }
    }
    
    private fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val tc = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Pads the root by the system bar insets and returns them unconsumed, so child views still
        // receive them.
        view.setPadding(tc.left, tc.top, tc.right, tc.bottom)
        return windowInsets
    }
}
