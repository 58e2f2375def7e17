/*
 * Keeps an Android Context in a public final field for ContextOwner users.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder implements ContextOwner {

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
