/*
 * HideTopGroupsFeatureFlag is a singleton feature flag with a fixed key and name. Whether it is on
 * comes from the FeatureFlag default implementation, applied to this instance.
 */
package unnamed;

public final class HideTopGroupsFeatureFlag implements FeatureFlag {
    public static final HideTopGroupsFeatureFlag INSTANCE = new HideTopGroupsFeatureFlag();
    public static final String KEY = "mob_11271_v1";
    public static final String NAME = "hide_top_groups_on_product_details";
    public static final String DISPLAY_NAME = "Блок прихований";

    @Override
    public boolean isEnabled() {
        return FeatureFlag.DefaultImpls.isEnabled(this);
    }

    @Override
    public String getKey() {
        return KEY;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
