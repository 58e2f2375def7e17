// Stand-in for Google Play services' CommonStatusCodes (not served): the status codes the code compares with.
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int SUCCESS = 0;
    public static final int RESOLUTION_REQUIRED = 6;
    public static final int INTERNAL_ERROR = 8;
    public static final int CANCELED = 16;
    public static final int API_NOT_CONNECTED = 17;

    protected CommonStatusCodes() {
    }
}
