package unnamed

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The items of one kind (modelClass) that a screen shows, registered with CompanyReviewContextManager
 * so that a change made elsewhere (a like) reaches every screen showing the item.
 */
class DomainModelSubscription<T : Any>(val modelClass: KClass<T>) {
    private val items = MutableStateFlow<List<T>>(emptyList())

    val reviews: StateFlow<List<T>> = items.asStateFlow()

    fun setItems(list: List<T>) {
        items.value = list
    }
}
