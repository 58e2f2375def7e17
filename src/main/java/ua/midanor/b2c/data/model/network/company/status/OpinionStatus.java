package ua.midanor.b2c.data.model.network.company.status;

/**
 * State of a review of a company; the server sends the lower-case name.
 */
public enum OpinionStatus {
    PUBLISHED,
    APPROVAL_PENDING,
    CONFIRMATION_PENDING,
    COMPANY_APPROVAL_PENDING,
    NOT_ON_DISPLAY,
    PAID,
    SUSPENDED
}
