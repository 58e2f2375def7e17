/*
 * Checked exception kept as one shared object: the private constructor and final class make
 * INSTANCE the only one, so its stack trace is filled in once when the class initializes, not at
 * each throw.
 */
package ua.midanor.b2c.feature.product.review.listing.exception;

public final class UnknownProductException extends Exception {
    public static final UnknownProductException INSTANCE = new UnknownProductException();

    private UnknownProductException() {
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnknownProductException)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -767908855;
    }

    @Override
    public String toString() {
        return "UnknownProductException";
    }
}
