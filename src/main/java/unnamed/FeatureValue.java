package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One source of feature values (local settings, remote config, ...): whether the feature under a
 * key is on, or null when this source does not know the key.
 */
public interface FeatureValue {

    @Nullable
    Boolean get(@NonNull String key);
}
