package unnamed

/** The feature flag of the popups (FeatureToggle keys it by this object's class name). */
object PopupFeatureKey
