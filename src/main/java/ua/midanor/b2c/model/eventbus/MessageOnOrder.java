package ua.midanor.b2c.model.eventbus;

/**
 * Posted on EventBus when an order was sent, successfully (true) or not (false), so the basket
 * reloads what is left in it.
 */
public class MessageOnOrder {
    private final boolean mIsSuccess;

    public MessageOnOrder(boolean isSuccess) {
        mIsSuccess = isSuccess;
    }

    public boolean isSuccess() {
        return mIsSuccess;
    }
}
