/*
 * Exception for input that fails validation: it wraps the given ValidationError in a VALIDATION
 * ErrorType, while its message repeats BadRequestException's text.
 */
package ua.midanor.b2c.domain.exception;

import ua.midanor.b2c.data.exception.BaseException;
import ua.midanor.b2c.data.exception.ErrorType;
import ua.midanor.b2c.data.exception.ValidationError;

public class ValidationException extends BaseException {
    public ValidationException(ValidationError error) {
        super(new ErrorType(ErrorType.Type.VALIDATION, error));
    }

    @Override
    public String getMessage() {
        return "Bad request error";
    }
}
