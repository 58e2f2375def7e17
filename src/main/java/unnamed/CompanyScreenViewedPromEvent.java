/*
 * Value object pairing an int id with a source that may be null. It is an OpinionHandler with
 * value equality over both fields.
 */
package unnamed;

import ua.midanor.b2c.library.analytics.event.param.CompanyScreenSource;

public final class CompanyScreenViewedPromEvent implements OpinionHandler {
    public final int id;
    public final CompanyScreenSource source;

    public CompanyScreenViewedPromEvent(int i, CompanyScreenSource companyScreenSource) {
        this.id = i;
        this.source = companyScreenSource;
    }

    public final int getId() {
        return this.id;
    }

    public final CompanyScreenSource getSource() {
        return this.source;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompanyScreenViewedPromEvent)) {
            return false;
        }
        CompanyScreenViewedPromEvent companyScreenViewedPromEvent = (CompanyScreenViewedPromEvent) obj;
        // source is compared with ==, so two null sources count as equal.
        return this.id == companyScreenViewedPromEvent.id && this.source == companyScreenViewedPromEvent.source;
    }

    public int hashCode() {
        int hashCode = Integer.hashCode(this.id) * 31;
        CompanyScreenSource companyScreenSource = this.source;
        // A null source adds 0, so id 5 with no source hashes to 5 * 31 = 155.
        return hashCode + (companyScreenSource == null ? 0 : companyScreenSource.hashCode());
    }

    public String toString() {
        return "CompanyScreenViewedPromEvent(id=" + this.id + ", source=" + this.source + ")";
    }
}
