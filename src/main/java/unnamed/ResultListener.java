/*
 * Listener receiving start, stop and a result passed as a Function1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract interface ResultListener {
    public abstract void onStart();
    public abstract void onStop();
    public abstract void onResult(Function1 resultData);
}
