package ua.midanor.b2c.feature.product.feeds.domain.model.exception

/** The server answered the feed with a landing page to open instead: its address, title and parameters. */
class RedirectToJsonLandingException(val url: String, val title: String?, val params: Map<String, String>) : ProductFeedsException(null)
