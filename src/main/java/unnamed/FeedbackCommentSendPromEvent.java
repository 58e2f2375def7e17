/*
 * Immutable event that holds one feedback comment type, and equality, hash code and text all
 * depend on that type alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.library.analytics.event.FeedbackCommentType;

public final class FeedbackCommentSendPromEvent implements OpinionHandler {
    public final FeedbackCommentType type;

    public FeedbackCommentSendPromEvent(FeedbackCommentType type) {
        // A null type is rejected here, before the field is set, so hashCode and toString work on
        // a non-null value.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    public final FeedbackCommentType getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FeedbackCommentSendPromEvent)) {
            return false;
        } else {
            FeedbackCommentSendPromEvent event = (FeedbackCommentSendPromEvent) other;
            // Types are compared by reference, so two events are equal only when they hold the
            // same type instance.
            return this.type == event.type;
        }
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        return "FeedbackCommentSendPromEvent(type=" + this.type + ")";
    }
}
