/*
 * One shared instance signals the error: the constructor is private, so INSTANCE is the only
 * object. equals accepts any instance of this type, and hashCode and toString return fixed values.
 */
package ua.midanor.b2c.product.review.form.exception;

public final class InvalidVideoUrlException extends Exception {
    public static final InvalidVideoUrlException INSTANCE = new InvalidVideoUrlException();

    private InvalidVideoUrlException() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvalidVideoUrlException)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -13009667;
    }

    @Override
    public String toString() {
        return "InvalidVideoUrlException";
    }
}
