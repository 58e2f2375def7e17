/*
 * Immutable value holding an image's id, title and URL. The title and URL are required to be
 * non-null, and the title has no getter, only its public field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TitledImage {
    public final String imageUrl;
    public final long id;
    public final String title;

    public TitledImage(long id, String title, String imageUrl) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public final long getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }
}
