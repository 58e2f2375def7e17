/*
 * Generic holder for an error value of type T, returned unchanged by getError.
 */
package ua.midanor.b2c.data.exception;

public abstract class BaseError<T> {
	private T mError;

	public BaseError(T error) {
		mError = error;
	}

	public T getError() {
		return mError;
	}
}
