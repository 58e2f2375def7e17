// Stand-in for Reteno's Firebase messaging service (the Reteno SDK, not served): the push host's
// service that the SDK would hand its own (Reteno's) messages and tokens to; here it is the plain
// Firebase service and shows nothing itself.
package com.reteno.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

public class RetenoFirebaseMessagingService extends FirebaseMessagingService {
}
