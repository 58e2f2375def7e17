/*
 * Lets callers create a Recomposer for a View. The companion's getFactory returns one shared
 * default that builds a lifecycle-aware window recomposer.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.Recomposer;

public interface ViewRecomposerFactory {
    public static final Companion COMPANION = Companion.INSTANCE;

    public Recomposer createRecomposer(View view);

    public static final class Companion {

        public static final Companion INSTANCE = new Companion();
        public static final ViewRecomposerFactory DEFAULT_FACTORY = view -> createDefaultRecomposer(view);

        public static final Recomposer createDefaultRecomposer(View view) {
            // Uses EmptyCoroutineContext and passes null as the third argument of
            // createLifecycleAwareWindowRecomposer.
            return androidx.compose.ui.platform.WindowRecomposer_androidKt.createLifecycleAwareWindowRecomposer(view, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, null);
        }

        public final ViewRecomposerFactory getFactory() {
            return DEFAULT_FACTORY;
        }
    }
}
