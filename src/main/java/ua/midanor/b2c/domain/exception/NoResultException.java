/*
 * Exception for a server reply whose BaseResponse reports failure. It keeps the reason and, when
 * given, the HTTP code, both in its own fields and in a NO_RESULT NetworkError.
 */
package ua.midanor.b2c.domain.exception;

import ua.midanor.b2c.data.exception.BaseException;
import ua.midanor.b2c.data.exception.ErrorType;
import ua.midanor.b2c.data.exception.NetworkError;

/**
 * Thrown if gets some error results from api.
 */

public class NoResultException extends BaseException {
    /**
     * getMessage prefixes this value, so a reason "x" gives "NoResultException: x".
     */
    private String mReason = "";
    /**
     * Stays 0 when the one-argument constructor is used; NetworkErrorHandler always passes the
     * response's status code.
     */
    private int mHttpCode;

    public NoResultException(String reason) {
        super(new ErrorType(ErrorType.Type.NETWORK, new NetworkError(NetworkError.Type.NO_RESULT, reason)));
        mReason = reason;
    }
    public NoResultException(String reason, int httpCode) {
        super(new ErrorType(ErrorType.Type.NETWORK, new NetworkError(NetworkError.Type.NO_RESULT, reason, httpCode)));
        this.mHttpCode = httpCode;
        this.mReason = reason;
    }

    @Override
    public String getMessage() {
        return "NoResultException: " + mReason;
    }

    public int getHttpCode() {
        return mHttpCode;
    }
}
