package ua.midanor.b2c.data.event;

/**
 * Posted on the EventBus after a company was removed from the stored favourite companies.
 */
public class RemoveFromCompanyFavoriteEvent {

    public int companyId;

    public RemoveFromCompanyFavoriteEvent(int companyId) {
        this.companyId = companyId;
    }
}
