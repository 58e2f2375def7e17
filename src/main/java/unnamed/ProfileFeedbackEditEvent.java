/*
 * Immutable event payload for a feedback edit. It holds the source, company id and rating, several
 * nullable Boolean answers, a reply-speed string and the selected tags. Only source is checked for
 * null; every other object field may be null, and equals, hashCode and toString all handle null.
 * equals compares fields in declaration order and returns at the first difference. hashCode
 * combines the same fields with the 31-multiplier scheme.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.library.analytics.event.param.FeedbackSource;

public final class ProfileFeedbackEditEvent implements OpinionHandler {

    public final FeedbackSource source;
    public final int companyId;
    public final int rating;
    /**
     * These Boolean fields take three values: true, false or null. null is kept distinct from
     * false in equals and hashCode.
     */
    public final Boolean isPriceCorrect;
    public final Boolean isAvailabilityCorrect;
    public final Boolean isDescriptionCorrect;
    public final Boolean isDeliveryInTime;
    public final String replySpeed;
    public final Boolean recommendationScore;
    public final Boolean isMerchantFeedbackBlockFilled;
    public final Boolean isPhotoAttached;
    /**
     * The caller's list is stored as passed, so later changes to that list change this event's
     * equals and hashCode.
     */
    public final List selectedTags;

    public ProfileFeedbackEditEvent(
            FeedbackSource source,
            int companyId,
            int rating,
            Boolean isPriceCorrect,
            Boolean isAvailabilityCorrect,
            Boolean isDescriptionCorrect,
            Boolean isDeliveryInTime,
            String replySpeed,
            Boolean recommendationScore,
            Boolean isMerchantFeedbackBlockFilled,
            Boolean isPhotoAttached,
            List selectedTags
    ) {
        // Null is rejected only for source, because hashCode calls source.hashCode() directly.
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        this.companyId = companyId;
        this.rating = rating;
        this.isPriceCorrect = isPriceCorrect;
        this.isAvailabilityCorrect = isAvailabilityCorrect;
        this.isDescriptionCorrect = isDescriptionCorrect;
        this.isDeliveryInTime = isDeliveryInTime;
        this.replySpeed = replySpeed;
        this.recommendationScore = recommendationScore;
        this.isMerchantFeedbackBlockFilled = isMerchantFeedbackBlockFilled;
        this.isPhotoAttached = isPhotoAttached;
        this.selectedTags = selectedTags;
    }

    public final FeedbackSource getSource() {
        return this.source;
    }

    public final int getCompanyId() {
        return this.companyId;
    }

    public final int getRating() {
        return this.rating;
    }

    public final Boolean isPriceCorrect() {
        return this.isPriceCorrect;
    }

    public final Boolean isAvailabilityCorrect() {
        return this.isAvailabilityCorrect;
    }

    public final Boolean isDescriptionCorrect() {
        return this.isDescriptionCorrect;
    }

    public final Boolean isDeliveryInTime() {
        return this.isDeliveryInTime;
    }

    public final String getReplySpeed() {
        return this.replySpeed;
    }

    public final Boolean getRecommendationScore() {
        return this.recommendationScore;
    }

    public final Boolean isMerchantFeedbackBlockFilled() {
        return this.isMerchantFeedbackBlockFilled;
    }

    public final Boolean isPhotoAttached() {
        return this.isPhotoAttached;
    }

    public final List getSelectedTags() {
        return this.selectedTags;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileFeedbackEditEvent)) {
            return false;
        }
        ProfileFeedbackEditEvent that = (ProfileFeedbackEditEvent) other;
        // source is compared by reference, not with equals.
        if (this.source != that.source) {
            return false;
        }
        if (this.companyId != that.companyId) {
            return false;
        }
        if (this.rating != that.rating) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and null as unequal to any value.
        if (!Intrinsics.areEqual(this.isPriceCorrect, that.isPriceCorrect)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAvailabilityCorrect, that.isAvailabilityCorrect)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isDescriptionCorrect, that.isDescriptionCorrect)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isDeliveryInTime, that.isDeliveryInTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replySpeed, that.replySpeed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recommendationScore, that.recommendationScore)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isMerchantFeedbackBlockFilled, that.isMerchantFeedbackBlockFilled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isPhotoAttached, that.isPhotoAttached)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedTags, that.selectedTags)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int sourceHash = this.source.hashCode();
        // With companyId 5 and rating 4, this gives ((S*31 + 5)*31 + 4)*31, where S is source's
        // hash. Integer.hashCode returns the int itself.
        int result = ((((sourceHash * 31) + Integer.hashCode(this.companyId)) * 31) + Integer.hashCode(this.rating)) * 31;
        Boolean priceCorrect = this.isPriceCorrect;
        // A null field adds 0. Boolean.TRUE hashes to 1231 and FALSE to 1237, so null, true and
        // false all hash differently.
        int withPriceCorrect = (result + (priceCorrect == null ? 0 : priceCorrect.hashCode())) * 31;
        Boolean availabilityCorrect = this.isAvailabilityCorrect;
        int withAvailabilityCorrect = (withPriceCorrect + (availabilityCorrect == null ? 0 : availabilityCorrect.hashCode())) * 31;
        Boolean descriptionCorrect = this.isDescriptionCorrect;
        int withDescriptionCorrect = (withAvailabilityCorrect + (descriptionCorrect == null ? 0 : descriptionCorrect.hashCode())) * 31;
        Boolean deliveryInTime = this.isDeliveryInTime;
        int withDeliveryInTime = (withDescriptionCorrect + (deliveryInTime == null ? 0 : deliveryInTime.hashCode())) * 31;
        String speed = this.replySpeed;
        int withReplySpeed = (withDeliveryInTime + (speed == null ? 0 : speed.hashCode())) * 31;
        Boolean score = this.recommendationScore;
        int withRecommendationScore = (withReplySpeed + (score == null ? 0 : score.hashCode())) * 31;
        Boolean merchantBlockFilled = this.isMerchantFeedbackBlockFilled;
        int withMerchantBlockFilled = (withRecommendationScore + (merchantBlockFilled == null ? 0 : merchantBlockFilled.hashCode())) * 31;
        Boolean photoAttached = this.isPhotoAttached;
        int withPhotoAttached = (withMerchantBlockFilled + (photoAttached == null ? 0 : photoAttached.hashCode())) * 31;
        List tags = this.selectedTags;
        // The last field is added without a further multiply by 31.
        return withPhotoAttached + (tags != null ? tags.hashCode() : 0);
    }

    @Override
    public String toString() {
        FeedbackSource feedbackSource = this.source;
        int company = this.companyId;
        int stars = this.rating;
        Boolean priceCorrect = this.isPriceCorrect;
        Boolean availabilityCorrect = this.isAvailabilityCorrect;
        Boolean descriptionCorrect = this.isDescriptionCorrect;
        Boolean deliveryInTime = this.isDeliveryInTime;
        String speed = this.replySpeed;
        Boolean score = this.recommendationScore;
        Boolean merchantBlockFilled = this.isMerchantFeedbackBlockFilled;
        Boolean photoAttached = this.isPhotoAttached;
        List tags = this.selectedTags;
        // Null fields are printed as "null".
        return "ProfileHistoryFeedbackEditPromEvent(source=" + feedbackSource + ", companyId=" + company + ", rating=" + stars + ", isPriceCorrect=" + priceCorrect + ", isAvailabilityCorrect=" + availabilityCorrect + ", isDescriptionCorrect=" + descriptionCorrect + ", isDeliveryInTime=" + deliveryInTime + ", replySpeed=" + speed + ", recommendationScore=" + score + ", isMerchantFeedbackBlockFilled=" + merchantBlockFilled + ", isPhotoAttached=" + photoAttached + ", selectedTags=" + tags + ")";
    }
}
