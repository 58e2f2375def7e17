/*
 * Turns a failed GraphQL response into an InternalServerException that carries the first error's
 * message, or null when getFirstError finds none. handleError never returns normally.
 */
package unnamed;

import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Error;
import kotlin.coroutines.Continuation;
import ua.midanor.b2c.core.exception.network.InternalServerException;

public final class InternalServerErrorHandler implements ApiErrorHandler {

    public static final InternalServerErrorHandler INSTANCE = new InternalServerErrorHandler();

    @Override
    public Object onError(Object operationRequest, Continuation continuation) {
        return handleError((ApolloResponse) operationRequest, continuation);
    }

    public Object handleError(ApolloResponse operationRequest, Continuation continuation) {
        try {
            Error firstError = GraphQlResponseUtils.getFirstError(operationRequest);
            // The exception is thrown even when the response has no error, only without a message.
            throw new InternalServerException(firstError != null ? firstError.getMessage() : null);
        } catch (Throwable thrown) {
            // Every throwable is rethrown unchanged, so callers see the InternalServerException
            // itself, or whatever getFirstError threw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
