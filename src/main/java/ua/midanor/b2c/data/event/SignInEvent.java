package ua.midanor.b2c.data.event;

/**
 * Posted on the EventBus after the user signed in or registered.
 */
public class SignInEvent {
}
