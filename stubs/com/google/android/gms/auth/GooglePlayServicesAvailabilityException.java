// Stand-in for Google Play services' GooglePlayServicesAvailabilityException (not served): Play
// services is missing or out of date; carries the status code for the error dialog.
package com.google.android.gms.auth;

import java.io.IOException;

public class GooglePlayServicesAvailabilityException extends IOException {
    private final int connectionStatusCode;

    public GooglePlayServicesAvailabilityException(int connectionStatusCode, String message) {
        super(message);
        this.connectionStatusCode = connectionStatusCode;
    }

    public int getConnectionStatusCode() {
        return connectionStatusCode;
    }
}
