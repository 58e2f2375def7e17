package ua.midanor.b2c.data.exception;

/**
 * Base class for all custom exceptions
 */
public abstract class BaseException extends RuntimeException {

	private ErrorType mErrorType;

	/**
	 * Carries the normalized ErrorType, which ErrorType.getType returns unchanged.
	 */
	public BaseException(ErrorType errorType) {
		mErrorType = errorType;
	}

	public ErrorType getErrorType() {
		return mErrorType;
	}

}
