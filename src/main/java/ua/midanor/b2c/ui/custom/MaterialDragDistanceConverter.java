/*
 * Turns raw drag distance into header offset: linear up to refreshDistance, then eased extra
 * travel that caps the result at twice refreshDistance, with the sign dropped.
 */
package ua.midanor.b2c.ui.custom;

public class MaterialDragDistanceConverter implements RecyclerRefreshLayout.IDragDistanceConverter {
    @Override
    public float convert(float scrollDistance, float refreshDistance) {
        final float originalDragPercent = scrollDistance / refreshDistance;

        final float dragPercent = Math.min(1f, Math.abs(originalDragPercent));
        final float extraOS = Math.abs(scrollDistance) - refreshDistance;
        final float slingshotDist = refreshDistance;
        final float tensionSlingshotPercent = Math.max(0, Math.min(extraOS, slingshotDist * 2) / slingshotDist);
        // With refreshDistance 100: a scroll of 200 gives tension 1, tensionPercent
        // (0.25−0.0625)·2 = 0.375, extraMove 75 and a result of 175; a scroll of 300 or more caps
        // at 200.
        final float tensionPercent = (float) ((tensionSlingshotPercent / 4) - Math.pow((tensionSlingshotPercent / 4), 2)) * 2f;
        final float extraMove = slingshotDist * tensionPercent * 2f;

        int convertY = (int) ((slingshotDist * dragPercent) + extraMove);
        return convertY;
    }
}
