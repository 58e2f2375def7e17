package ua.midanor.b2c.data.event;

/**
 * Posted on the EventBus after a company was added to the stored favourite companies.
 */
public class AddToCompanyFavoriteEvent {

    public int companyId;

    public AddToCompanyFavoriteEvent(int companyId) {
        this.companyId = companyId;
    }
}
