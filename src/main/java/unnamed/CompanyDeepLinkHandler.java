/*
 * Turns a link intent into navigation to a company screen or a company category screen. handle
 * reads the intent's data string and parse pulls three things from it: the company id, through a
 * regex built from the configured site domain; an optional "category" query parameter; and a push
 * flag. open then picks one of two router calls based on whether a category was found. handle
 * reports FALSE when the intent has no data or the company id cannot be read, and TRUE after
 * navigating. The regex is rebuilt from applicationConfig on every parseCompanyId call.
 */
package unnamed;

import android.content.Intent;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import java.util.List;
import kotlin.text.StringsKt;

public final class CompanyDeepLinkHandler implements DeepLinkHandler {
    public static final Companion Companion = new Companion(null);
    public final ApplicationConfig applicationConfig;

    public CompanyDeepLinkHandler(ApplicationConfig applicationConfig) {
        Intrinsics.checkNotNullParameter(applicationConfig, "applicationConfig");
        this.applicationConfig = applicationConfig;
    }

    /** A link intent (MainActivity's DeepLinkRouter) opens the company when its address matches. */
    @Override
    public Object handle(Intent intent, NavigationRouter navigationRouter, Continuation continuation) {
        // getDataString is null when the intent carries no data URI; parse is then skipped and the
        // handler reports FALSE.
        String url = intent.getDataString();
        ResultData routeData = url != null ? parse(url) : null;
        if (routeData == null) {
            return Boolean.FALSE;
        }
        open(navigationRouter, routeData);
        return Boolean.TRUE;
    }

    /**
     * Returns null unless a company id is parsed, and the category and push flag are read only
     * after that. For example, a link ending in "/ua/c42?category=7" gives companyId 42 and
     * categoryId 7.
     */
    public ResultData parse(String str) {
        Intrinsics.checkNotNullParameter(str, "input");
        Integer companyId = parseCompanyId(str);
        if (companyId != null) {
            int intValue = companyId.intValue();
            return new ResultData(intValue, parseCategoryId(str), PushLinkChecker.isFromPush(str));
        }
        return null;
    }

    public void open(NavigationRouter router, ResultData routeData) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(routeData, "routeData");
        // With a category, the category screen gets the category id first and the company id
        // second; the push flag is passed only on the plain company screen path.
        Number categoryId = routeData.getCategoryId();
        if (categoryId != null) {
            router.openCompanyCategory(categoryId.longValue(), routeData.getCompanyId());
        } else {
            router.openCompanyScreen(routeData.getCompanyId(), routeData.isFromPush());
        }
    }

    // Matches company page links on the configured domain; group 1 is the company id.
    private final String buildUrlPattern() {
        StringBuilder sb = new StringBuilder();
        // Allows at most one optional subdomain label of lowercase letters or hyphens, such as
        // "m.".
        sb.append("https://(?:[a-z-]+\\.)?");
        sb.append(this.applicationConfig.getNetwork().getSite().getDomain());
        // Accepts an optional "/ua" and one optional lowercase path segment, then "/c" or "/cs"
        // before the captured digits. The trailing ".*" lets a query or path follow, because
        // matchEntire must cover the whole URL.
        sb.append("(?:/ua)?(?:/[a-z-]+)?/cs?([0-9]+).*");
        return sb.toString();
    }

    /**
     * Null when there is no "category" parameter or its value is not a valid long; for example
     * "abc" gives null, and open then takes the company screen path.
     */
    public final Long parseCategoryId(String url) {
        String categoryIdString = (String) UrlUtils.getQueryParameters(url).get("category");
        if (categoryIdString != null) {
            return StringsKt.toLongOrNull(categoryIdString);
        }
        return null;
    }

    public final Integer parseCompanyId(String url) {
        Regex pattern = new Regex(buildUrlPattern());
        // matchEntire fails unless the entire string fits the pattern, so a link on another host
        // gives null.
        MatchResult match = pattern.matchEntire(url);
        if (match != null) {
            List groups = match.getGroupValues();
            if (groups != null) {
                String str = (String) CollectionsKt.getOrNull(groups, 1);
                if (str != null) {
                    // toIntOrNull returns null for digits past the int range, for example
                    // "99999999999". parse then yields null and handle returns FALSE.
                    return StringsKt.toIntOrNull(str);
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Value object built by parse and consumed by open. categoryId may be null, and equality and
     * hashing cover all three fields.
     */
    public static final class ResultData implements RouteData {
        public final Long categoryId;
        public final int companyId;
        public final boolean isFromPush;

        public ResultData(int companyId, Long categoryId, boolean isFromPush) {
            this.companyId = companyId;
            this.categoryId = categoryId;
            this.isFromPush = isFromPush;
        }

        public final int getCompanyId() {
            return this.companyId;
        }

        public final boolean isFromPush() {
            return this.isFromPush;
        }

        public final Long getCategoryId() {
            return this.categoryId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ResultData)) {
                return false;
            }
            ResultData resultData = (ResultData) other;
            return this.companyId == resultData.companyId && Intrinsics.areEqual(this.categoryId, resultData.categoryId) && this.isFromPush == resultData.isFromPush;
        }

        @Override
        public int hashCode() {
            int iHashCode = Integer.hashCode(this.companyId) * 31;
            Long l = this.categoryId;
            // A null categoryId adds 0 before the final multiply by 31 and the push flag hash.
            return ((iHashCode + (l == null ? 0 : l.hashCode())) * 31) + Boolean.hashCode(this.isFromPush);
        }

        @Override
        public String toString() {
            return "ResultData(companyId=" + this.companyId + ", categoryId=" + this.categoryId + ", isFromPush=" + this.isFromPush + ")";
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
