package ua.midanor.b2c.data.model.network.company;

import com.google.gson.annotations.SerializedName;

import ua.midanor.b2c.data.model.network.BaseResponse;

/**
 * Reply of adding a comment to a review: the comment as stored.
 */
public class ReviewSingleCommentResponse extends BaseResponse {

    @SerializedName("result")
    private ReviewCommentModel mResult;

    public ReviewCommentModel getResult() {
        return mResult;
    }
}
