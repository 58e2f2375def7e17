/*
 * Contract for turning a response failure into a NetworkException and for handling a request
 * failure.
 */
package unnamed;

import ua.midanor.b2c.core.exception.network.NetworkException;

public interface NetworkFailureMapper {
    NetworkException toNetworkException(ResponseFailure failure);
    void handleFailure(RequestFailure failure);
}
