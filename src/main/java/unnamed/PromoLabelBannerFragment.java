/*
 * Immutable banner fragment with a required id and labels list and an optional image width, height
 * and URL. Equality, hashing and toString cover all five fields in declaration order, so fragments
 * with equal data are interchangeable as map keys or list items.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PromoLabelBannerFragment {
    public final int id;
    /**
     * Width, height and URL may each be null; only labels is checked on construction.
     */
    public final Integer imageWidth;
    public final Integer imageHeight;
    public final String imageUrl;
    public final List labels;

    public PromoLabelBannerFragment(int id, Integer imageWidth, Integer imageHeight, String imageUrl, List labels) {
        // A null labels list fails here with the parameter's name, before any field is set.
        Intrinsics.checkNotNullParameter(labels, "labels");
        this.id = id;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.imageUrl = imageUrl;
        this.labels = labels;
    }

    public final int getId() {
        return this.id;
    }

    public final Integer getImageHeight() {
        return this.imageHeight;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final Integer getImageWidth() {
        return this.imageWidth;
    }

    public final List getLabels() {
        return this.labels;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromoLabelBannerFragment)) {
            return false;
        }
        PromoLabelBannerFragment promoLabelBannerFragment = (PromoLabelBannerFragment) other;
        // The primitive id compares with ==; the boxed and reference fields use null-aware
        // equality, so two null widths match.
        if (this.id != promoLabelBannerFragment.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageWidth, promoLabelBannerFragment.imageWidth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageHeight, promoLabelBannerFragment.imageHeight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, promoLabelBannerFragment.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labels, promoLabelBannerFragment.labels)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each field folds in with multiplier 31, and nulls count as 0. For id 1, all optionals
        // null and an empty labels list, 1 * 31 = 31, then 961, then 29791, and 29791 * 31 + 1 =
        // 923522.
        int result = Integer.hashCode(this.id) * 31;
        Integer width = this.imageWidth;
        int withWidth = (result + (width == null ? 0 : width.hashCode())) * 31;
        Integer height = this.imageHeight;
        int withHeight = (withWidth + (height == null ? 0 : height.hashCode())) * 31;
        String url = this.imageUrl;
        return ((withHeight + (url != null ? url.hashCode() : 0)) * 31) + this.labels.hashCode();
    }

    public String toString() {
        int id = this.id;
        Integer width = this.imageWidth;
        Integer height = this.imageHeight;
        String url = this.imageUrl;
        List labels = this.labels;
        // Nulls print as "null", for example PromoLabelBannerFragment(id=1, imageWidth=null,
        // imageHeight=null, imageUrl=null, labels=[]).
        StringBuilder sb = new StringBuilder("PromoLabelBannerFragment(id=");
        sb.append(id);
        sb.append(", imageWidth=");
        sb.append(width);
        sb.append(", imageHeight=");
        sb.append(height);
        sb.append(", imageUrl=");
        sb.append(url);
        sb.append(", labels=");
        sb.append(labels);
        sb.append(")");
        return sb.toString();
    }
}
