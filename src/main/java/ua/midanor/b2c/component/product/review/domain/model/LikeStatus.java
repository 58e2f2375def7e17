/*
 * Immutable value pairing a review's like state with its like and dislike counts; the fields are
 * public and final, the state must be non-null, and the counts are stored as given with no range
 * check.
 */
package ua.midanor.b2c.component.product.review.domain.model;

import kotlin.jvm.internal.Intrinsics;


public final class LikeStatus {
    public final int dislikes;
    public final int likes;
    public final ProductReviewLikesModel.LikeState state;

    public LikeStatus(ProductReviewLikesModel.LikeState state, int likes, int dislikes) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        this.likes = likes;
        this.dislikes = dislikes;
    }

    public final int getDislikes() {
        return this.dislikes;
    }

    public final int getLikes() {
        return this.likes;
    }

    public final ProductReviewLikesModel.LikeState getState() {
        return this.state;
    }
}
