/*
 * Wraps any Throwable; ErrorType.getType uses it for exceptions it does not otherwise classify.
 */
package ua.midanor.b2c.data.exception;

public class DefaultError extends BaseError<Throwable> {

	public DefaultError(Throwable error) {
		super(error);
	}
}
