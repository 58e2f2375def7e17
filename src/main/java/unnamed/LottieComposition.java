/*
 * Holds a parsed animation: its frame range and rate, bounds, layers with lookups by id and by
 * precomposition id, images, fonts, characters and markers, plus warnings and a performance
 * tracker. init fills the data fields in one call and has to run before the getters that read
 * them, since they use the fields directly. The time helpers derive duration and progress from the
 * frame range.
 */
package unnamed;

import android.graphics.Rect;

import com.airbnb.lottie.model.layer.Layer;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LottieComposition {
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public Rect bounds;
    public List<Layer> layers;
    public LongSparseArray layerMap;
    public Map<String, List<Layer>> precomposedLayers;
    public Map images;
    public SparseArrayCompat fonts;
    public List<Marker> markers;
    public Map characters;
    public boolean performanceTrackingEnabled;
    public final PerformanceTracker performanceTracker = new PerformanceTracker();
    public final HashSet<String> warnings = new HashSet<>();
    /**
     * Adjustable counter that starts at 0; addDepth adds to it and accepts negative amounts.
     */
    public int depth = 0;

    public void addWarning(String warning) {
        // The warning is both logged and kept, and the set drops duplicate texts.
        Logger.c(warning);
        this.warnings.add(warning);
    }

    public float getDuration() {
        // The frame count divided by the frame rate gives seconds, and times 1000 gives
        // milliseconds, truncated by the long cast: 61 frames at 24 fps gives 2541.67, returned as
        // 2541.0. A frame rate of 0 yields infinity or NaN, which the cast turns into
        // Long.MAX_VALUE or 0.
        return ((long) (getDurationFrames() / this.frameRate * 1000.0f));
    }

    public float getDurationFrames() {
        return this.endFrame - this.startFrame;
    }

    public Rect getBounds() {
        return this.bounds;
    }

    public float getStartFrame() {
        return this.startFrame;
    }

    public float getEndFrame() {
        return this.endFrame;
    }

    public float getFrameRate() {
        return this.frameRate;
    }

    public PerformanceTracker getPerformanceTracker() {
        return this.performanceTracker;
    }

    public List<Layer> getLayers() {
        return this.layers;
    }

    public List<Layer> getPrecomposedLayers(String id) {
        // Returns null for an id with no entry.
        return this.precomposedLayers.get(id);
    }

    public Map getImages() {
        return this.images;
    }

    public boolean hasImages() {
        // Requires images to be set first; an empty map gives false.
        return !this.images.isEmpty();
    }

    public Map getCharacters() {
        return this.characters;
    }

    public SparseArrayCompat getFonts() {
        return this.fonts;
    }

    public float getProgress(float playheadFrame) {
        // MiscUtils.i computes the progress of playheadFrame relative to startFrame and endFrame.
        return MiscUtils.i(this.startFrame, this.endFrame, playheadFrame);
    }

    public int getDepth() {
        return this.depth;
    }

    public void addDepth(int amount) {
        this.depth += amount;
    }

    public Marker getMarker(String markerName) {
        // Linear scan that returns the first marker whose a(markerName) is true, or null when none
        // is.
        int i = 0;
        int size = this.markers.size();
        while (i < size) {
            Marker marker = this.markers.get(i);
            if (marker.a(markerName)) {
                return marker;
            }
            i++;
        }
        return null;
    }

    public void init(Rect bounds, float startFrame, float endFrame, float frameRate, List<Layer> layers, LongSparseArray layerMap, Map<String, List<Layer>> precomposedLayers, Map images, SparseArrayCompat fonts, Map characters, List<Marker> markers) {
        this.bounds = bounds;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.frameRate = frameRate;
        this.layers = layers;
        this.layerMap = layerMap;
        this.precomposedLayers = precomposedLayers;
        this.images = images;
        this.fonts = fonts;
        this.characters = characters;
        this.markers = markers;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        Iterator<Layer> it = this.layers.iterator();
        while (it.hasNext()) {
            // Appends each layer's y("\t") text after the header line.
            sb.append(it.next().y("\t"));
        }
        return sb.toString();
    }

    public Layer layerForId(long id) {
        return (Layer) this.layerMap.f(id);
    }

    public void setPerformanceTrackingEnabled(boolean performanceTrackingEnabled) {
        this.performanceTrackingEnabled = performanceTrackingEnabled;
    }

    public boolean isPerformanceTrackingEnabled() {
        return this.performanceTrackingEnabled;
    }

    public void setTrackingEnabled(boolean trackingEnabled) {
        // This flag is separate from the tracker's own setting: setTrackingEnabled passes its
        // value to performanceTracker.b, and setPerformanceTrackingEnabled changes only the flag
        // here.
        this.performanceTracker.b(trackingEnabled);
    }
}
