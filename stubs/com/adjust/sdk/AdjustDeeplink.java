// Stand-in for the Adjust SDK's deep link holder (not served).
package com.adjust.sdk;

import android.net.Uri;

public final class AdjustDeeplink {
    public final Uri deeplink;

    public AdjustDeeplink(Uri deeplink) {
        this.deeplink = deeplink;
    }
}
