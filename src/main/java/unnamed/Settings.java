/*
 * Abstract settings holding a limit and an enabled flag; create starts a builder with the given
 * limit and enabled set to false.
 */
package unnamed;

public abstract class Settings {

    public abstract int getLimit();

    public abstract boolean isEnabled();

    public static Settings.Builder create(int limit) {
        SettingsBuilderImpl builder = new SettingsBuilderImpl();
        builder.setLimit(limit);
        // Stays false unless the caller calls setEnabled(true) on the returned builder.
        builder.setEnabled(false);
        return builder;
    }

    public abstract static class Builder {

        public abstract Builder setEnabled(boolean enabled);

        public abstract Settings build();
    }
}
