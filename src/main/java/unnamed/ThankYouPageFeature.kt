package unnamed

/** The thank-you page's feature switches. */
enum class ThankYouPageFeature { SUPPORT_POPUP }
