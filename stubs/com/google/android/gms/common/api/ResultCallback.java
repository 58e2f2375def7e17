// Stand-in for Google Play services' ResultCallback (not served): receives the Result of a PendingResult.
package com.google.android.gms.common.api;

public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
