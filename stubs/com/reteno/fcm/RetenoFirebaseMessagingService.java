// Stand-in for Reteno's Firebase messaging service (the Reteno SDK, not served): the push host's
// service that the SDK would hand its own (Reteno's) messages and tokens to; here it passes them on
// to the plain Firebase service and shows nothing itself.
package com.reteno.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class RetenoFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
    }
}
