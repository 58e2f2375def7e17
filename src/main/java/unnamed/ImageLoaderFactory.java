package unnamed;

import android.content.Context;

import coil.ImageLoader;

public abstract class ImageLoaderFactory {

    /**
     * Builds a new image loader for the given context.
     */
    public static final ImageLoader newImageLoader(Context context) {
        // Each call builds a new loader; nothing is cached or shared here.
        return new ImageLoader.Builder(context).build();
    }
}
