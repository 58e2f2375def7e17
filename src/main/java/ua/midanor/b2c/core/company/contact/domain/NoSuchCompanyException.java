/*
 * Checked exception whose message names the missing company id, for example "No such company 42".
 */
package ua.midanor.b2c.core.company.contact.domain;

public final class NoSuchCompanyException extends Exception {
    public NoSuchCompanyException(int companyId) {
        super("No such company " + companyId);
    }
}
