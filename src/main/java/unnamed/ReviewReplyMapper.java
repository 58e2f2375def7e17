/*
 * Converts a domain ReviewCommentReply into the CompanyReviewReplyUiModel used by the company
 * review UI. Fields are copied directly and the status enum is translated.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import ua.midanor.b2c.component.company.review.compose.CompanyReviewCommentUiModel;
import ua.midanor.b2c.component.company.review.compose.CompanyReviewReplyUiModel;
import ua.midanor.b2c.component.company.review.domain.model.ReviewCommentReply;

public abstract class ReviewReplyMapper {
    public static final CompanyReviewReplyUiModel toUiModel(ReviewCommentReply reviewCommentReply) {
        RuntimeChecks.checkNotNullParameter(reviewCommentReply, "<this>");
        int id = reviewCommentReply.getId();
        String text = reviewCommentReply.getText();
        boolean owner = reviewCommentReply.isOwner();
        boolean editable = reviewCommentReply.isEditable();
        boolean deletable = reviewCommentReply.isDeletable();
        String authorName = reviewCommentReply.getAuthorName();
        String date = reviewCommentReply.getDate();
        CompanyReviewCommentUiModel.Status status;
        // Each domain status maps to the UI status of the same name. A constant without a case
        // here throws NoWhenBranchMatchedException, so any new status must also be added here.
        switch (reviewCommentReply.getStatus()) {
            case PUBLISHED:
                status = CompanyReviewCommentUiModel.Status.PUBLISHED;
                break;
            case MODERATED:
                status = CompanyReviewCommentUiModel.Status.MODERATED;
                break;
            case DECLINED:
                status = CompanyReviewCommentUiModel.Status.DECLINED;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // isCompanyReply is read last and passed as the final argument.
        return new CompanyReviewReplyUiModel(id, text, owner, editable, deletable, authorName, date, status, reviewCommentReply.isCompanyReply());
    }
}
