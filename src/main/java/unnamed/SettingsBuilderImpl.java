package unnamed;

/**
 * The builder that Settings.create hands out: it keeps the limit and the enabled flag and builds an
 * immutable Settings from them.
 */
final class SettingsBuilderImpl extends Settings.Builder {
    private int limit;
    private boolean enabled;

    final SettingsBuilderImpl setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    @Override
    public Settings.Builder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Override
    public Settings build() {
        final int builtLimit = limit;
        final boolean builtEnabled = enabled;
        return new Settings() {
            @Override
            public int getLimit() {
                return builtLimit;
            }

            @Override
            public boolean isEnabled() {
                return builtEnabled;
            }
        };
    }
}
