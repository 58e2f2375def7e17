/*
 * Sorts failures into one of four categories, each paired with a BaseError that holds the detail.
 * getType is the entry point: it returns the ErrorType already carried by a BaseException, or
 * builds a NETWORK or DEFAULT one from a raw throwable. Callers check the category with the is...
 * methods before calling a typed getter, because each getter throws IllegalStateException for any
 * other category.
 */
package ua.midanor.b2c.data.exception;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Class for normalization errors in application.
 */
public class ErrorType {

	public enum Type {
		NETWORK,
		STORAGE,
		VALIDATION,
		DEFAULT
	}

	private Type mType;
	private BaseError mError;

	/**
	 * If the error's payload is a SocketTimeoutException or UnknownHostException, the category
	 * becomes NETWORK whatever type was passed in; ConnectException is not checked here, and error
	 * must be non-null.
	 */
	public ErrorType(Type type, BaseError error) {
		// some base handling for exceptions
		// to avoid unnormalized exceptions in internal logic
		if (error.getError() instanceof SocketTimeoutException ||
				error.getError() instanceof UnknownHostException)
			type = Type.NETWORK;

		mType = type;
		mError = error;
	}

	/**
	 * ConnectException counts as NETWORK here too, giving NO_CONNECTION with an empty reason and
	 * HTTP code 0; anything else is wrapped in a DefaultError.
	 */
	public static ErrorType getType(Throwable exception) {
		if (exception instanceof BaseException)
			return ((BaseException) exception).getErrorType();
		else if (exception instanceof SocketTimeoutException || exception instanceof ConnectException
				|| exception instanceof UnknownHostException)
			return new ErrorType(Type.NETWORK, new NetworkError(NetworkError.Type.NO_CONNECTION));
		else
			return new ErrorType(Type.DEFAULT, new DefaultError(exception));
	}

	public boolean isNetworkError() {
		return mType == Type.NETWORK;
	}

	public boolean isStorageError() {
		return mType == Type.STORAGE;
	}

	public boolean isValidationError() {
		return mType == Type.VALIDATION;
	}

	public boolean isDefaultError() {
		return mType == Type.DEFAULT;
	}

	/**
	 * These getters cast mError to the subclass for their category, so they need a matching
	 * BaseError subclass to have been stored with that type.
	 */
	public NetworkError.Type getNetworkError() {
		if (isNetworkError())
			return ((NetworkError) mError).getError();
		else
			throw new IllegalStateException("Is not network error");
	}

	public int getHttpCode() {
		if (isNetworkError())
			return ((NetworkError) mError).getHttpCode();
		else
			throw new IllegalStateException("Is not network error");
	}

	public String getNetworkReason() {
		if (isNetworkError())
			return ((NetworkError) mError).getReason();
		else
			throw new IllegalStateException("Is not network error");
	}

	public ValidationError.Type getValidationError() {
		if (isValidationError())
			return ((ValidationError) mError).getError();
		else
			throw new IllegalStateException("Is not validation error");
	}

	public StorageError.Type getStorageError() {
		if (isStorageError())
			return ((StorageError) mError).getError();
		else
			throw new IllegalStateException("Is not storage error");
	}
}
