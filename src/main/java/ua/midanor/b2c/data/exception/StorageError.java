/*
 * Storage failure detail carrying a StorageError.Type, whose only value is NOT_EXIST.
 */
package ua.midanor.b2c.data.exception;

public class StorageError extends BaseError<StorageError.Type> {

	public enum Type {
		NOT_EXIST
	}

	public StorageError(Type error) {
		super(error);
	}

}
