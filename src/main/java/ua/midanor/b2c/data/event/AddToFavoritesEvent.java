package ua.midanor.b2c.data.event;

/**
 * Posted on the EventBus after a product was added to the stored favourites.
 */
public class AddToFavoritesEvent {

    public int id;

    public AddToFavoritesEvent(int id) {
        this.id = id;
    }
}
