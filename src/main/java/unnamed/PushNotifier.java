package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Shows a push as a notification that opens the given intent when tapped.
 */
public interface PushNotifier {
    void show(Context context, Intent intent, PushNotificationData viewData);
}
