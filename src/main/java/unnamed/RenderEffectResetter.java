/*
 * Removes any render effect from a RenderNode by setting it to null. The RenderState argument
 * isn't used.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderEffectResetter {
    public static final RenderEffectResetter INSTANCE = new RenderEffectResetter();

    public final void clearRenderEffect(RenderNode renderNode, RenderState renderState) {
        renderNode.setRenderEffect(null);
    }
}
