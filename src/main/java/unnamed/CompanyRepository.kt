/*
 * Fetches a company by id through the graph client and turns a successful response into a Company,
 * reporting a null payload as a failure.
 */
package unnamed

import java.util.concurrent.CancellationException

public class CompanyRepository(
    private val graphNetworkClient: GraphNetworkClient
) : CompanyGateway {

    override suspend fun getCompany(id: Int): Result<Company> {
        val queryResult = graphNetworkClient.execute(CompanyGraphQuery(id))
        return when (queryResult) {
            is Result.Success -> try {
                Result.success(
                    queryResult.value.data?.toCompany()
                        ?: throw Exception("company field must not be null")
                )
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation still propagates instead of being wrapped as
                // a failed result.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            is Result.Failure -> queryResult
        }
    }

    fun CompanyData.toCompany(): Company = Company(address.city, id, contact.name, slug)
}
