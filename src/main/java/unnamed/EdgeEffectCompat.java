/*
 * Wraps three EdgeEffect calls so that a platform lacking them degrades instead of crashing: each
 * catch falls back to the plain constructor, to a zero distance, or to onPull.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat {

    public static final EdgeEffectCompat INSTANCE = new EdgeEffectCompat();

    public final EdgeEffect createEdgeEffect(Context context, AttributeSet attrSet) {
        try {
            return new EdgeEffect(context, attrSet);
        } catch (Throwable e) {
            return new EdgeEffect(context);
        }
    }

    public final float getDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable e) {
            return 0f;
        }
    }

    public final float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable e) {
            // The older onPull still applies the pull, but 0 is returned as the consumed distance.
            edgeEffect.onPull(deltaDistance, displacement);
            return 0f;
        }
    }

}
