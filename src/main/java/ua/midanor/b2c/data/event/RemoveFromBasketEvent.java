package ua.midanor.b2c.data.event;

/**
 * Posted on the EventBus after a product was removed from the basket.
 */
public class RemoveFromBasketEvent {

    public int id;

    public RemoveFromBasketEvent(int id) {
        this.id = id;
    }
}
