package ua.midanor.b2c.data.event;

/**
 * Posted on the EventBus after a product was removed from the stored favourites.
 */
public class RemoveFromFavoritesEvent {

    public int id;

    public RemoveFromFavoritesEvent(int id) {
        this.id = id;
    }
}
