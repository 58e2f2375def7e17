/*
 * Produces a trimmed Lottie path and caches it until the animation changes. The constructor hands
 * the trim animation to the layer and registers itself with the animation; onValueChanged clears
 * the cache and asks the drawable to redraw. setContents routes earlier contents to the
 * accumulator or the animation, and getPath rebuilds the cached path on demand.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public class TrimPathContent implements PathContent, AnimationBase.Listener {

    public final Path trimmedPath = new Path();

    public final LottieDrawable lottieDrawable;

    public final TrimPathKeyframeAnimation trimPathAnimation;

    public final PathAccumulator pathAccumulator;

    public final String name;

    public final boolean hidden;
    // true while trimmedPath holds the current path
    public boolean dirty;

    public TrimPathContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.a layer, ShapeContentData trimPath) {
        this.pathAccumulator = new PathAccumulator();
        this.name = trimPath.b();
        this.hidden = trimPath.d();
        this.lottieDrawable = lottieDrawable;
        this.trimPathAnimation = trimPath.c().a();
        layer.i(this.trimPathAnimation);
        this.trimPathAnimation.a(this);
    }

    /**
     * Clearing dirty makes the next getPath rebuild trimmedPath instead of returning the old one.
     */
    private void invalidate() {
        this.dirty = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public void onValueChanged() {
        invalidate();
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
        List arrayList = null;
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = (Content) contentsBefore.get(i);
            TrimPathModel trimPathModel;
            if (content instanceof TrimPathModel
                    && (trimPathModel = (TrimPathModel) content).j() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                this.pathAccumulator.a(trimPathModel);
                trimPathModel.e(this);
            } else if (content instanceof ShapeContentItem) {
                if (arrayList == null) {
                    arrayList = new ArrayList<>();
                }
                arrayList.add((ShapeContentItem) content);
            }
        }
        this.trimPathAnimation.q(arrayList);
    }

    @Override
    public Path getPath() {
        // A hidden trim yields an empty path still marked current; a null path from the animation
        // leaves dirty false, so the next call tries again.
        if (this.dirty) {
            return this.trimmedPath;
        }
        this.trimmedPath.reset();
        if (this.hidden) {
            this.dirty = true;
            return this.trimmedPath;
        }
        Path path = (Path) this.trimPathAnimation.h();
        if (path == null) {
            return this.trimmedPath;
        }
        this.trimmedPath.set(path);
        // Set after copying so the fill type is EVEN_ODD whatever the source used; the copy then
        // goes to pathAccumulator.b.
        this.trimmedPath.setFillType(Path.FillType.EVEN_ODD);
        this.pathAccumulator.b(this.trimmedPath);
        this.dirty = true;
        return this.trimmedPath;
    }
}
