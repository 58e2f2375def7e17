package ua.midanor.b2c.library.analytics.event.param

/** Where a donation (fundraising) event comes from; TYP is the thank-you page. */
enum class DonationSource {
    TYP,
}
