/*
 * Checked exception whose message shows the second argument as company id, ahead of the first
 * argument as order id.
 */
package ua.midanor.b2c.feature.company.review.form.exception;

public final class NoOrderDataException extends Exception {
    public NoOrderDataException(Integer num, Integer num2) {
        super("No order data for COMPANY_ID: " + num2 + " and ORDER_ID: " + num);
    }
}
