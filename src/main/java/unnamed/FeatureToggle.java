package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tells whether a feature is switched on. A feature is any flag value the callers pass: an enum
 * constant (its key is the constant's name), a FeatureFlag (its key) or another flag object (its
 * key is its class's simple name).
 * A toggle made by Builder asks its value sources in order; the first that knows the key decides.
 * A key that no source knows takes the flag's own default (FeatureFlag.isEnabled); other features
 * are then off.
 */
public interface FeatureToggle {

    Builder INSTANCE = new Builder();

    boolean isEnabled(@NonNull Object feature);

    default boolean isDisabled(@NonNull Object feature) {
        return !isEnabled(feature);
    }

    default boolean isActive(@NonNull Object feature) {
        return isEnabled(feature);
    }

    default boolean getFeatureFlag(@NonNull Object feature) {
        return isEnabled(feature);
    }

    /**
     * The key under which the value sources keep a feature.
     */
    static String keyOf(@NonNull Object feature) {
        if (feature instanceof Enum) {
            return ((Enum<?>) feature).name();
        }
        if (feature instanceof CharSequence) {
            return feature.toString();
        }
        if (feature instanceof FeatureFlag) {
            return ((FeatureFlag) feature).getKey();
        }
        return feature.getClass().getSimpleName();
    }

    final class Builder {

        Builder() {
        }

        /**
         * Null sources are skipped; the rest are asked in the order given.
         */
        public FeatureToggle create(@Nullable FeatureValue... values) {
            List<FeatureValue> sources = new ArrayList<>();
            if (values != null) {
                for (FeatureValue value : Arrays.asList(values)) {
                    if (value != null) sources.add(value);
                }
            }
            return feature -> {
                String key = keyOf(feature);
                for (FeatureValue source : sources) {
                    Boolean enabled = source.get(key);
                    if (enabled != null) return enabled;
                }
                return feature instanceof FeatureFlag && ((FeatureFlag) feature).isEnabled();
            };
        }
    }
}
