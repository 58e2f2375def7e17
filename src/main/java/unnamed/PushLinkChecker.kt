package unnamed

/** Tells a link that a push opened: the push's campaign marks it utm_medium=push (GACampaignUriComposer). */
object PushLinkChecker {
    @JvmStatic
    fun isFromPush(url: String): Boolean = UrlUtils.getQueryParameters(url)["utm_medium"] == "push"
}
