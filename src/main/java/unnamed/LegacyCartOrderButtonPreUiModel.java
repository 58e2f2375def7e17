/*
 * Immutable state of an order button, recording whether it is enabled and whether it is loading,
 * compared by value.
 */
package unnamed;

public final class LegacyCartOrderButtonPreUiModel {

    public final boolean isEnabled;
    public final boolean isLoading;

    public LegacyCartOrderButtonPreUiModel(boolean isEnabled, boolean isLoading) {
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegacyCartOrderButtonPreUiModel)) {
            return false;
        }
        LegacyCartOrderButtonPreUiModel legacyCartOrderButtonPreUiModel =
                (LegacyCartOrderButtonPreUiModel) obj;
        if (this.isEnabled != legacyCartOrderButtonPreUiModel.isEnabled) {
            return false;
        }
        return this.isLoading == legacyCartOrderButtonPreUiModel.isLoading;
    }

    @Override
    public int hashCode() {
        // Combines both flags with factor 31 using Boolean.hashCode (1231 for true, 1237 for
        // false). Enabled and not loading gives 1231*31 + 1237 = 39398.
        return (Boolean.hashCode(this.isEnabled) * 31) + Boolean.hashCode(this.isLoading);
    }

    @Override
    public String toString() {
        return "LegacyCartOrderButtonPreUiModel(isEnabled=" + this.isEnabled + ", isLoading=" + this.isLoading + ")";
    }
}
