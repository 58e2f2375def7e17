/*
 * Supplies two ordered lists of push handlers for the TrackerProvider contract.
 * createAnalyticsTrackers builds nine handlers; of these, only the UTM, throttled and logging
 * handlers receive injected dependencies, namely utmParser, ipsThrottlingToken with analytics, and
 * logger. createStartupTrackers builds just the marketing handler and the promo mapper. The
 * constructor passes each dependency with its parameter name to jf2.k before storing it.
 */
package unnamed;

import java.util.List;

import ua.midanor.b2c.core.logger.Logger;

public final class AnalyticsTrackerFactory implements TrackerProvider {
    public final Analytics2 analytics;
    public final IpsThrottlingToken ipsThrottlingToken;
    public final Logger logger;
    public final UtmParser utmParser;

    public AnalyticsTrackerFactory(UtmParser utmParser, IpsThrottlingToken ipsThrottlingToken, Analytics2 analytics, Logger logger) {
        jf2.k(utmParser, "utmParser");
        jf2.k(ipsThrottlingToken, "ipsThrottlingToken");
        jf2.k(analytics, "analytics");
        jf2.k(logger, "logger");
        this.utmParser = utmParser;
        this.ipsThrottlingToken = ipsThrottlingToken;
        this.analytics = analytics;
        this.logger = logger;
    }

    @Override
    public List createAnalyticsTrackers() {
        // Every call creates new handler instances, so the two lists share only the injected
        // dependencies.
        return z60.r(new PushHandler[]{new DefaultPushHandler(), new MarketingPushHandler(), new EsputnikPromoPushMapper(), new OrderPushHandler(), new ChatPushHandler(), new PromotionPushHandler(), new UtmPushHandler(this.utmParser), new ThrottledPushHandler(this.ipsThrottlingToken, this.analytics), new LoggingPushHandler(this.logger)});
    }

    @Override
    public List createStartupTrackers() {
        return z60.r(new PushHandler[]{new MarketingPushHandler(), new EsputnikPromoPushMapper()});
    }
}
