/*
 * A checked exception whose message ends with the missing order id.
 */
package ua.midanor.b2c.feature.canceled.order.company.review.domain.exception;

public final class NoOrderWithSuchId extends Exception {
    public NoOrderWithSuchId(int id) {
        super("No order with such id: " + id);
    }
}
