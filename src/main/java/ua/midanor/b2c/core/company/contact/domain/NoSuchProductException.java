/*
 * Checked exception whose message names the missing product id, for example "No such product 7".
 */
package ua.midanor.b2c.core.company.contact.domain;

public final class NoSuchProductException extends Exception {
    public NoSuchProductException(long productId) {
        super("No such product " + productId);
    }
}
