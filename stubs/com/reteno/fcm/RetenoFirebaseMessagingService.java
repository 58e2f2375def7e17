// Stand-in for Reteno's Firebase messaging service (the Reteno SDK, not served): the push host's
// service that the SDK would hand its own (Reteno's) messages and tokens to. It shows nothing itself;
// a Reteno message (one with es_interaction_id) is handed on, with its data as extras, to the app's
// receiver that the manifest names under the meta-data com.reteno.Receiver.PushReceived.
package com.reteno.fcm;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class RetenoFirebaseMessagingService extends FirebaseMessagingService {

    public static final String PUSH_RECEIVED_RECEIVER = "com.reteno.Receiver.PushReceived";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Map<String, String> data = remoteMessage.getData();
        if (!data.containsKey("es_interaction_id")) return;
        String receiver;
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            receiver = info.metaData != null ? info.metaData.getString(PUSH_RECEIVED_RECEIVER) : null;
        } catch (PackageManager.NameNotFoundException e) {
            receiver = null;
        }
        if (receiver == null) return;
        Intent intent = new Intent(PUSH_RECEIVED_RECEIVER).setClassName(this, receiver);
        for (Map.Entry<String, String> entry : data.entrySet()) intent.putExtra(entry.getKey(), entry.getValue());
        sendBroadcast(intent);
    }
}
