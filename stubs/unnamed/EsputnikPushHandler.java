// Stand-in for the eSputnik push SDK's handler of an opened push (eSputnik is not served): it takes the push's intent and reports it nowhere.
package unnamed;

import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

public class EsputnikPushHandler {

    public void handle(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
    }
}
