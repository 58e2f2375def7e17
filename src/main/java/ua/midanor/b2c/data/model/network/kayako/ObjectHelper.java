package ua.midanor.b2c.data.model.network.kayako;

/**
 * Base of the ticket models sent to the helpdesk.
 */
public abstract class ObjectHelper {
}
