package unnamed

/** The feature flag of the order details' feature banner (FeatureToggle keys it by this object's class name). */
object OrderDetailsFeatureBannerToggle
