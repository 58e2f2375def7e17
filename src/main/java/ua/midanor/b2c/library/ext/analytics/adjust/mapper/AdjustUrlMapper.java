/*
 * Turns a raw link into AdvertisementParams. The link is normalized through OkHttp's HttpUrl and
 * logged at debug level. It is then matched against a pattern built from the configured site
 * domain to pull a cookie segment that follows "/sc/". Campaign, ad group, creative and tracker
 * are read from the adjust_* query parameters, and the tracker is mapped to a network name through
 * NetworkName. A null link, or one HttpUrl cannot parse, yields null instead of params.
 */
package ua.midanor.b2c.library.ext.analytics.adjust.mapper;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import okhttp3.HttpUrl;

import ua.midanor.b2c.core.logger.LogLevel;
import ua.midanor.b2c.core.logger.Logger;

import unnamed.AdvertisementParams;
import unnamed.AdvertisementParamsMapper;
import unnamed.ApplicationConfig;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.StringUtils;

public final class AdjustUrlMapper implements AdvertisementParamsMapper {
    public static final Companion Companion = new Companion(null);
    public final ApplicationConfig applicationConfig;
    public final Logger logger;

    public AdjustUrlMapper(ApplicationConfig applicationConfig, Logger logger) {
        Intrinsics.checkNotNullParameter(applicationConfig, "applicationConfig");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.applicationConfig = applicationConfig;
        this.logger = logger;
    }

    @Override
    public AdvertisementParams map(String rawUrl) {
        if (rawUrl != null) {
            // HttpUrl.parse returns null for strings that are not well-formed http or https URLs,
            // which makes the method return null. Parsing and printing again gives the canonical
            // form that the regex and query lookups see.
            HttpUrl parsedUrl = HttpUrl.parse(rawUrl);
            String url = parsedUrl != null ? parsedUrl.toString() : null;
            if (url != null) {
                String tag = Reflection.getOrCreateKotlinClass(AdjustUrlMapper.class).getSimpleName();
                Logger.DefaultImpls.log(logger, LogLevel.DEBUG, tag == null ? "" : tag, "URL = " + url, null,
                        null, 24, null);
                // The pattern allows an optional lowercase subdomain, an optional "/ua" and one
                // optional lowercase path segment before "/sc/". Group 1 captures characters up to
                // the next '?', '^' or '/'. Example: with the domain inserted,
                // ".../ua/promo/sc/abc123?x=1" yields cookie "abc123". find searches anywhere in
                // the string, not only from its start.
                String pattern = "https?://(?:[a-z-]+\\.)?" + applicationConfig.getNetwork().getSite().getDomain()
                        + "(?:/ua)?(?:/[a-z-]+)?/sc/([^?^/]+)?.*";
                MatchResult match = new Regex(pattern).find(url, 0);
                List groupValues;
                String cookie;
                // Group 1 holds the path segment that follows "/sc/"
                if (match != null && (groupValues = match.getGroupValues()) != null) {
                    // If nothing follows "/sc/", the optional group is unmatched and Kotlin's
                    // groupValues holds an empty string there, so cookie becomes "" rather than
                    // null.
                    cookie = (String) CollectionsKt.getOrNull(groupValues, 1);
                } else {
                    cookie = null;
                }

                // Each absent query parameter simply leaves its field null in the result.
                String campaign = (String) StringUtils.queryParams(url).get("adjust_campaign");
                String adGroup = (String) StringUtils.queryParams(url).get("adjust_adgroup");
                String creative = (String) StringUtils.queryParams(url).get("adjust_creative");

                String tracker = (String) StringUtils.queryParams(url).get("adjust_tracker");

                // The network is resolved only when adjust_tracker is present; otherwise it stays
                // null.
                String network = tracker != null ? NetworkName.Companion.get(tracker).getValue() : null;

                return new AdvertisementParams(campaign, adGroup, creative, network, cookie);
            }
        }
        return null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }
}
