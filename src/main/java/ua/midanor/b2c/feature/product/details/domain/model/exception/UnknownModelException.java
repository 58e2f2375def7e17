/*
 * Singleton checked exception with no message or state: the private constructor leaves INSTANCE as
 * the only value, and equals and hashCode treat every instance of the type alike.
 */
package ua.midanor.b2c.feature.product.details.domain.model.exception;

public final class UnknownModelException extends Exception {
    public static final UnknownModelException INSTANCE = new UnknownModelException();

    private UnknownModelException() {
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof UnknownModelException);
    }

    @Override
    public int hashCode() {
        return -1025448308;
    }

    @Override
    public String toString() {
        return "UnknownModelException";
    }
}
