/*
 * Wraps a Context; each a() call passes it to El6.a and returns the result, reading Um6.f without
 * using it.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements tn6 {

    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object a() {
        Context context = this.context;
        Object ignored = Um6.f;
        return El6.a(context);
    }
}
