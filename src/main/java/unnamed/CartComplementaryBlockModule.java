/*
 * Declares an empty FeatureModule implementation that adds no members.
 */
package unnamed;

public final class CartComplementaryBlockModule implements FeatureModule {}
