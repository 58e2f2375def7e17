package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

import ua.midanor.b2c.feature.company.review.form.domain.common.model.CompanyReviewFormTag;
import ua.midanor.b2c.feature.company.review.form.exception.CommentMaxCharExceededException;
import ua.midanor.b2c.feature.company.review.form.exception.NoRateSelectedException;
import ua.midanor.b2c.feature.company.review.form.exception.NoTagSelectedException;
import ua.midanor.b2c.feature.company.review.form.mvi.state.CompanyReviewFormState;

public final class CompanyReviewFormValidator {
    public static final Companion Companion = new Companion(null);

    /**
     * Validates the rate, the tags and the comment of a company review. Returns a failure for the
     * first violated rule, otherwise delegates to the actions handler.
     *
     * @param state tags, rate and comment of company review
     * @param actionsHandler handler invoked when the form is valid
     * @param continuation continuation of the calling coroutine
     */
    public final Object validate(CompanyReviewFormState state, ActionsHandler actionsHandler, Continuation continuation) {
        // A rate below 1 means no rate was chosen. This check runs first, so an unrated form
        // reports it whatever else is wrong.
        if (((Number) state.getRating().getValue()).intValue() < 1) {
            return Result.Companion.failure(new NoRateSelectedException());
        }
        // Tags are checked only when selection is required. A null tag list skips the check, while
        // an empty list fails it.
        if (!state.isTagSelectionOptional()) {
            List tags = (List) state.getSelectedTags().getValue();
            if (tags != null) {
                boolean anySelected = false;
                for (Object tag : tags) {
                    if (((CompanyReviewFormTag) tag).isSelected()) {
                        anySelected = true;
                        break;
                    }
                }
                if (!anySelected) {
                    return Result.Companion.failure(new NoTagSelectedException());
                }
            }
        }
        // The limit is inclusive: a comment of exactly 20000 characters passes and 20001 fails.
        if (((String) state.getReviewComment().getValue()).length() > 20000) {
            return Result.Companion.failure(new CommentMaxCharExceededException());
        }
        // Submission happens only after all three checks pass.
        return actionsHandler.submit(continuation);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }
}
