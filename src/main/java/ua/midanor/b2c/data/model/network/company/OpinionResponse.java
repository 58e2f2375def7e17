/*
 * Holds a parsed server reply whose "result" object may carry an "opinion" and a "proposal". Gson
 * fills the private nested holder, and the two public getters reach through it. Each getter
 * returns null when "result" was missing from the reply.
 */
package ua.midanor.b2c.data.model.network.company;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import ua.midanor.b2c.data.model.network.BaseResponse;

public class OpinionResponse extends BaseResponse {

    @SerializedName("result")
    private OpinionResponseInternal mResponse;

    @Nullable
    public OpinionModel getOpinionModel() {
        return mResponse != null ? mResponse.getOpinionModel() : null;
    }

    @Nullable
    public ProposalOpinionModel getProposalOpinionModel() {
        return mResponse != null ? mResponse.getProposalOpinionModel() : null;
    }

    /**
     * Kept private so callers only see the flattened getters above. Either inner field stays null
     * when its key is absent from "result".
     */
    private static class OpinionResponseInternal {

        @SerializedName("opinion")
        private OpinionModel mOpinionModel;

        @SerializedName("proposal")
        private ProposalOpinionModel mProposalOpinionModel;

        public OpinionModel getOpinionModel() {
            return mOpinionModel;
        }

        public ProposalOpinionModel getProposalOpinionModel() {
            return mProposalOpinionModel;
        }
    }
}
