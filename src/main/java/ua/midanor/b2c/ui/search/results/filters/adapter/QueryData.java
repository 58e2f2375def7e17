package ua.midanor.b2c.ui.search.results.filters.adapter;

import java.io.Serializable;

/**
 * One chosen filter value as it goes into the search request: the query parameter key and its
 * value (id), with the caption shown for it and the label its analytics events carry. Two entries
 * are the same filter value when key and id match.
 */
public class QueryData implements Serializable {

    private String caption;

    private String key;

    private String id;

    private String analyticType;

    public QueryData(String caption, String key, String id, String analyticType) {
        this.caption = caption;
        this.key = key;
        this.id = id;
        this.analyticType = analyticType;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAnalyticType() {
        return analyticType;
    }

    public void setAnalyticType(String analyticType) {
        this.analyticType = analyticType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QueryData)) {
            return false;
        }
        QueryData other = (QueryData) o;
        return (key == null ? other.key == null : key.equals(other.key))
                && (id == null ? other.id == null : id.equals(other.id));
    }

    @Override
    public int hashCode() {
        return 31 * (key == null ? 0 : key.hashCode()) + (id == null ? 0 : id.hashCode());
    }

    @Override
    public String toString() {
        return "QueryData{caption=" + caption + ", key=" + key + ", id=" + id + ", analyticType=" + analyticType + "}";
    }
}
