package unnamed;

import android.app.NotificationChannel;

import ua.midanor.b2c.component.push.NotificationChannelType;

/**
 * Builds an Android NotificationChannel for the given NotificationChannelType.
 */
public interface NotificationChannelFactory {
    /**
     * Creates a <code>NotificationChannel</code> instance of the specified type.
     *
     * @param type type of the channel to create.
     * @return the created <code>NotificationChannel</code>.
     */
    NotificationChannel createChannel(NotificationChannelType type);
}
