/*
 * Parcelable marker for route inputs; adds no members beyond Parcelable.
 */
package ua.midanor.b2c.component.push;

import android.os.Parcelable;

public interface NotificationRouteInputData extends Parcelable {
}
