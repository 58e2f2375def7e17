/*
 * Turns proof-of-work responses into results and errors. mapResponse takes the challenge and salt
 * from the response data, has PowCalculator compute the answer, and returns a PowResult holding
 * salt, challenge and answer. mapError wraps the error code in a PowPrefixException.
 */
package unnamed;

import ua.midanor.b2c.core.exception.network.NetworkException;
import ua.midanor.b2c.library.pow.exception.PowPrefixException;

public final class PowResponseMapper implements PowHandler {
    public final PowCalculator powCalculator;

    public PowResponseMapper(PowCalculator powCalculator) {
        WorkDatabase2.checkNotNullParameter(powCalculator, "powCalculator");
        this.powCalculator = powCalculator;
    }

    @Override
    public NetworkException mapError(ErrorDto error) {
        WorkDatabase2.checkNotNullParameter(error, "error");
        return new PowPrefixException(error.getCode());
    }

    @Override
    public PowResult mapResponse(ApiResponse response) {
        WorkDatabase2.checkNotNullParameter(response, "response");
        // The data is cast to PowPayload on each access, so a response carrying any other data
        // type fails with a ClassCastException before anything is calculated.
        String result = this.powCalculator.calculate(((PowPayload) response.getData()).getChallenge(), ((PowPayload) response.getData()).getSalt());
        return new PowResult(((PowPayload) response.getData()).getSalt(), ((PowPayload) response.getData()).getChallenge(), result);
    }
}
