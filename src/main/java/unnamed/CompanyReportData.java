/*
 * Immutable record of a company report: the company id, a ReportReason, a raw List of file ids, a
 * message and an email, set once in the constructor and read back unchanged through the getters.
 */
package unnamed;

import java.util.List;

import ua.midanor.b2c.feature.report.company.form.domain.model.ReportReason;

public final class CompanyReportData {
    public final int companyId;
    public final ReportReason reason;
    public final List fileIds;
    public final String message;
    public final String email;

    /**
     * Throws before assigning anything if reason, filesId, message or email is null; the list
     * reference is kept as given, so later changes to it show through getFileIds.
     */
    public CompanyReportData(int companyId, ReportReason reason, List filesId, String message, String email) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(filesId, "filesId");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(email, "email");
        this.companyId = companyId;
        this.reason = reason;
        this.fileIds = filesId;
        this.message = message;
        this.email = email;
    }

    public final String getEmail() {
        return this.email;
    }

    public final List getFileIds() {
        return this.fileIds;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getCompanyId() {
        return this.companyId;
    }

    public final ReportReason getReason() {
        return this.reason;
    }
}
