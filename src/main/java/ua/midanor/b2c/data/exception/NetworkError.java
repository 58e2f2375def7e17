/*
 * Network failure detail: a NetworkError.Type plus an optional reason text and HTTP status code.
 */
package ua.midanor.b2c.data.exception;

public class NetworkError extends BaseError<NetworkError.Type> {

	public enum Type {
		BAD_REQUEST,
		UNAUTHORIZED,
		INTERNAL_SERVER_ERROR,
		FORBIDDEN,
		NOT_FOUND,
		SERVICE_UNAVAILABLE,
		NO_CREDENTIALS,
		NO_PUSH_TOKEN,
		NO_CONNECTION,
		NO_RESULT
	}

	/**
	 * The reason stays empty and the HTTP code stays 0 unless one of the longer constructors sets
	 * them.
	 */
	private String mReason = "";
	private int mHttpCode;

	public NetworkError(Type error) {
		super(error);
	}

	public NetworkError(Type error, String reason) {
		super(error);
		mReason = reason;
	}

	public NetworkError(Type error, String reason, int httpCode) {
		super(error);
		mReason = reason;
		mHttpCode = httpCode;
	}

	public int getHttpCode() {
		return mHttpCode;
	}

	public String getReason() {
		return mReason;
	}
}
