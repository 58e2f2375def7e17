/*
 * Represents a product image as one of two variants: one holding a full image URL and one holding
 * a thumbnail URL, each with an id. Both variants null-check their two strings and keep them in
 * final fields. Neither overrides equals, so images compare by identity.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProductImage {
    /**
     * The marker is ignored; each variant passes null to reach this overload.
     */
    public ProductImage(DefaultConstructorMarker marker) {
        this();
    }

    public ProductImage() {}

    public static final class ImageUrl extends ProductImage {
        public final String id;
        public final String url;

        public ImageUrl(String id, String url) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(url, "url");
            this.id = id;
            this.url = url;
        }

        public final String getId() {
            return id;
        }

        public final String getUrl() {
            return url;
        }
    }

    public static final class ThumbnailImage extends ProductImage {
        public final String id;
        public final String thumbnailUrl;

        public ThumbnailImage(String id, String thumbnailUrl) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
            this.id = id;
            this.thumbnailUrl = thumbnailUrl;
        }

        public final String getId() {
            return id;
        }

        public final String getThumbnailUrl() {
            return thumbnailUrl;
        }
    }
}
