/*
 * Returns Empty when isEmpty is true, even if a source exists; otherwise wraps a non-null source
 * in Value, and returns null for a null source.
 */
package unnamed;

public final class ValueOrEmptyMapper {
    public final ImageState map(ImageSource imageSource, boolean isEmpty) {
        if (isEmpty) {
            return ImageState.Empty.INSTANCE;
        }
        if (imageSource != null) {
            return new ImageState.Value(new MiniShopInShopUiModel(imageSource.getId(), imageSource.getName(), imageSource.getImageUrl(), imageSource.getUrl(), null, 16, null));
        }
        return null;
    }
}
