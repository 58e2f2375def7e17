package ua.midanor.b2c.ui.search.results;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * What a product listing starts from: a search text ("q"), a category ("category") or smart
 * category ("smartcat"), or a portal URL whose listing the server resolves, plus the extra query
 * parameters (filters, company, sort) sent with every page request. The caption titles the
 * listing and analyticsContext names where it was opened from.
 */
public class InitialSearchData implements Serializable {

    private String requestQuery;
    private String requestCategoryId;
    private String requestSmartCategoryId;
    private String caption;
    private String portalUrl;
    private String analyticsContext;
    private HashMap<String, String> queryParams = new HashMap<>();

    public String getRequestQuery() {
        return requestQuery;
    }

    public void setRequestQuery(String requestQuery) {
        this.requestQuery = requestQuery;
        putOrRemove("q", requestQuery);
    }

    public String getRequestCategoryId() {
        return requestCategoryId;
    }

    public void setRequestCategoryId(String requestCategoryId) {
        this.requestCategoryId = requestCategoryId;
        putOrRemove("category", requestCategoryId);
    }

    public String getRequestSmartCategoryId() {
        return requestSmartCategoryId;
    }

    public void setRequestSmartCategoryId(String requestSmartCategoryId) {
        this.requestSmartCategoryId = requestSmartCategoryId;
        putOrRemove("smartcat", requestSmartCategoryId);
    }

    /** The category the listing is in: the requested one, or the one the server reported. */
    public String getCategoryId() {
        if (requestCategoryId != null) {
            return requestCategoryId;
        }
        return queryParams.get("category");
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getPortalUrl() {
        return portalUrl;
    }

    public void setPortalUrl(String portalUrl) {
        this.portalUrl = portalUrl;
    }

    public boolean isContainPortalUrl() {
        return portalUrl != null && !portalUrl.isEmpty();
    }

    public String getAnalyticsContext() {
        return analyticsContext;
    }

    public void setAnalyticsContext(String analyticsContext) {
        this.analyticsContext = analyticsContext;
    }

    public HashMap<String, String> getQueryParams() {
        return queryParams;
    }

    public void addQueryParams(Map<String, String> params) {
        if (params != null) {
            queryParams.putAll(params);
        }
    }

    /** Drops every parameter added since, keeping only the requested text and categories. */
    public void refreshQuery() {
        queryParams = new HashMap<>();
        putOrRemove("q", requestQuery);
        putOrRemove("category", requestCategoryId);
        putOrRemove("smartcat", requestSmartCategoryId);
    }

    private void putOrRemove(String key, String value) {
        if (value == null || value.isEmpty()) {
            queryParams.remove(key);
        } else {
            queryParams.put(key, value);
        }
    }
}
