/*
 * Parcelable marker for route results; adds no members beyond Parcelable.
 */
package ua.midanor.b2c.component.push;

import android.os.Parcelable;

public interface NotificationRouteResultData extends Parcelable {
}
