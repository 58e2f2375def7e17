/*
 * Immutable model of one gift product, with an id, a required name and three optional parts: image
 * link, quantity text and review state. Equality and hashing use all five fields, and two nulls in
 * the same slot count as equal.
 */
package unnamed;

public final class GiftProductPreUiModel {
    public final long id;
    public final String name;
    public final String imageUrl;
    public final String quantityText;
    public final GiftReviewState reviewState;

    /**
     * Only name is null-checked; imageUrl, quantityText and reviewState may all be null.
     */
    public GiftProductPreUiModel(long id, String name, String imageUrl, String quantityText, GiftReviewState reviewState) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.quantityText = quantityText;
        this.reviewState = reviewState;
    }

    public final long getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final String getQuantityText() {
        return this.quantityText;
    }

    public final GiftReviewState getReviewState() {
        return this.reviewState;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GiftProductPreUiModel)) {
            return false;
        }
        GiftProductPreUiModel giftProductPreUiModel = (GiftProductPreUiModel) other;
        // Intrinsics.areEqual accepts nulls, so two nullable fields compare equal when both are
        // null.
        return this.id == giftProductPreUiModel.id && Intrinsics.areEqual(this.name, giftProductPreUiModel.name) && Intrinsics.areEqual(this.imageUrl, giftProductPreUiModel.imageUrl) && Intrinsics.areEqual(this.quantityText, giftProductPreUiModel.quantityText) && Intrinsics.areEqual(this.reviewState, giftProductPreUiModel.reviewState);
    }

    public int hashCode() {
        // Uses a 31-based chain in field order, and each nullable field adds 0 when null. Example:
        // id hash 1 and name hash 2 give (1*31+2)*31 = 1023. With all three nullable fields null,
        // the result is 1023*31*31 = 983103.
        int nameHash = ((Long.hashCode(this.id) * 31) + this.name.hashCode()) * 31;
        String imageUrl = this.imageUrl;
        int imageUrlHash = (nameHash + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String quantityText = this.quantityText;
        int quantityTextHash = (imageUrlHash + (quantityText == null ? 0 : quantityText.hashCode())) * 31;
        GiftReviewState giftReviewState = this.reviewState;
        return quantityTextHash + (giftReviewState != null ? giftReviewState.hashCode() : 0);
    }

    public String toString() {
        return "GiftProductPreUiModel(id=" + this.id + ", name=" + this.name + ", imageUrl=" + this.imageUrl + ", quantityText=" + this.quantityText + ", reviewState=" + this.reviewState + ")";
    }
}
