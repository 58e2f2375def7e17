package ua.midanor.b2c.data.event;

/**
 * Posted on the EventBus after a product was added to the basket.
 */
public class AddToBasketEvent {

    public int id;

    public AddToBasketEvent(int id) {
        this.id = id;
    }
}
