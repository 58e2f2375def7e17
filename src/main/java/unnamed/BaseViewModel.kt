package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * A view model whose work runs in its own scope: init starts it once (onInit, then start), and
 * what the work finds is dispatched as actions that the screen follows (dispatchedActions).
 */
abstract class BaseViewModel : ViewModel() {

    private val dispatched = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    private var started = false

    /** The actions dispatched so far and from now on, in order. */
    val dispatchedActions: SharedFlow<Any> = dispatched

    protected val coroutineScope: CoroutineScope
        get() = viewModelScope

    fun scope(): CoroutineScope = viewModelScope

    /** Starts the model's work; later calls do nothing. */
    fun init() {
        if (started) return
        started = true
        onInit()
        start()
    }

    protected open fun onInit() {}

    protected open fun start() {}

    fun dispatchAction(action: Any) {
        dispatched.tryEmit(action)
    }

    fun dispatch(action: Any) = dispatchAction(action)
}
