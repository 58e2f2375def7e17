/*
 * Checked exception whose message embeds the given company id, printed as null when the id is
 * null.
 */
package ua.midanor.b2c.feature.company.review.form.exception;

public final class NoCompanyDataException extends Exception {
    public NoCompanyDataException(Integer num) {
        super("No company data for COMPANY_ID: " + num + " ");
    }
}
