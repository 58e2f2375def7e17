/*
 * Validation failure detail: a ValidationError.Type plus an optional reason text.
 */
package ua.midanor.b2c.data.exception;

public class ValidationError extends BaseError<ValidationError.Type> {

	public enum Type {
		INVALID_LOGIN,
		EMPTY_LOGIN,
		EMPTY_EMAIL,
		EMPTY_PHONE,
		INVALID_EMAIL,
		INVALID_PHONE_LENGTH,
		INVALID_PHONE_CODE
	}

	/**
	 * Stays empty unless the two-argument constructor sets it; getReason returns it unchanged.
	 */
	public String mReason = "";

	public ValidationError(Type error) {
		super(error);
	}

	public ValidationError(Type error, String reason) {
		super(error);
		mReason = reason;
	}

	public String getReason() {
		return mReason;
	}

}
