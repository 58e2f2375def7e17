package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ua.midanor.b2c.feature.special.offers.mvi.list.ListMessage
import ua.midanor.b2c.feature.special.offers.mvi.list.ListReducer
import ua.midanor.b2c.feature.special.offers.mvi.list.SpecialOffersListState

/** The shop's special offers from the backend; an offer of a type the app doesn't know is left out. */
class SpecialOffersRepository(private val graphNetworkClient: GraphNetworkClient) {
    suspend fun fetchOffers(): NetworkResult<List<SpecialOffer>> =
        when (val result = graphNetworkClient.query(SpecialOffersQuery())) {
            is NetworkResult.Success -> NetworkResult.success(
                result.data.specialOffers.mapNotNull { offer ->
                    when (offer.type) {
                        "referral_program" -> SpecialOffer.ReferralProgram(offer.title, offer.description)
                        "nova_poshta" -> SpecialOffer.NovaPoshta(offer.title, offer.description)
                        "rozetka" -> SpecialOffer.Rozetka(offer.title, offer.description)
                        else -> null
                    }
                }
            )
            is NetworkResult.Failure -> result
        }
}

/**
 * The special offers list's model: loads the offers when it is made and on a retry, each step a
 * message that the list's reducer (ListReducer) folds into the state.
 */
class ListViewModel(private val repository: SpecialOffersRepository) : ViewModel() {
    private val reducer = ListReducer()
    private val mutableState = MutableStateFlow(SpecialOffersListState())
    val state: StateFlow<SpecialOffersListState> = mutableState

    init {
        load()
    }

    fun load() {
        dispatch(ListMessage.StateTagged(SpecialOffersListState.StateTag.LOADING))
        viewModelScope.launch {
            when (val result = repository.fetchOffers()) {
                is NetworkResult.Success -> {
                    dispatch(ListMessage.DataLoaded(result.data))
                    dispatch(ListMessage.StateTagged(SpecialOffersListState.StateTag.LOADED))
                }
                is NetworkResult.Failure -> dispatch(ListMessage.StateTagged(SpecialOffersListState.StateTag.ERROR))
            }
        }
    }

    private fun dispatch(message: ListMessage) {
        mutableState.value = reducer.reduce(mutableState.value, message)
    }
}
