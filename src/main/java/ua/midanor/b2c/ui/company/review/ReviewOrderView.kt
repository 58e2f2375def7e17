package ua.midanor.b2c.ui.company.review

import ua.midanor.b2c.data.model.network.company.OpinionModel
import ua.midanor.b2c.data.model.network.company.ProposalOpinionModel
import ua.midanor.b2c.data.model.network.company.ReviewCommentModel
import ua.midanor.b2c.ui.base.BaseView

interface ReviewOrderView : BaseView {

    fun showOpinion(opinionModel: OpinionModel, proposalOpinionModel: ProposalOpinionModel?)

    fun errorSendComment()

    fun commentDelivery(commentsList: ArrayList<ReviewCommentModel>)

    fun commentDelivery(commentModel: ReviewCommentModel)

    fun showLoadingProgress(inProgress: Boolean)
}
