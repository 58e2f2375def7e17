/*
 * Parcelable input handed to notification routes, each exposing a source string through getFrom.
 */
package ua.midanor.b2c.ui.deeplink.routes;

import android.os.Parcelable;

public interface RouteInputData extends Parcelable {
    String getFrom();
}
