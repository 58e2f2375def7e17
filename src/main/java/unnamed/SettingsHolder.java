/*
 * Wraps one SettingsConfig, built through a chainable Builder whose config starts as null. EMPTY
 * is a holder built with no config set, so its getConfig returns null.
 */
package unnamed;

public final class SettingsHolder {

    public static final SettingsHolder EMPTY = builder().build();

    public final SettingsConfig config;

    public SettingsHolder(SettingsConfig config) {
        this.config = config;
    }

    public SettingsConfig getConfig() {
        return config;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        public SettingsConfig config = null;

        public SettingsHolder build() {
            return new SettingsHolder(config);
        }

        /**
         * Returns the same builder so calls chain; each build creates a new holder.
         */
        public Builder withConfig(SettingsConfig config) {
            this.config = config;
            return this;
        }
    }
}
