package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ua.midanor.b2c.domain.repository.CompanyRepository

/** The ids of the companies that the user keeps as favourites (the older layer's favourites store). */
class GetFavoriteCompaniesIdsFlowUseCase(private val companyRepository: CompanyRepository) {

    fun execute(): Flow<List<Long>> = flow {
        emit(companyRepository.getFavoriteCompanies().toBlocking().value().map { it.id.toLong() })
    }.flowOn(Dispatchers.IO)
}
