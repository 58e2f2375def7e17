package ua.midanor.b2c.data.event;

/**
 * Posted on the EventBus when the server answers 401.
 */
public class UnauthorizedEvent {
}
