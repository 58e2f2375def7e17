package unnamed;

/**
 * Marks a feature's module class (e.g. CartComplementaryBlockModule).
 */
public interface FeatureModule {
}
