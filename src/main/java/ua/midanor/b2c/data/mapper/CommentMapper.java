/*
 * Converts company and product comment network models into the shared CommonCommentModel; the list
 * overload picks the conversion by looking at the first element.
 */
package ua.midanor.b2c.data.mapper;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.details.CommonCommentModel;
import ua.midanor.b2c.data.model.network.details.CompanyCommentModel;
import ua.midanor.b2c.data.model.network.details.ProductCommentModel;

public class CommentMapper {

    /**
     * Copies all ten fields, including both vote counts and the resolved-opinion flag taken from
     * opinion_resolved.
     */
    public static CommonCommentModel map(CompanyCommentModel commentModel) {
        CommonCommentModel commonCommentModel = new CommonCommentModel();
        commonCommentModel.setAuthorName(commentModel.getAuthor_name());
        commonCommentModel.setCommentMain(commentModel.getComment_main());
        commonCommentModel.setCommentNegative(commentModel.getComment_negative());
        commonCommentModel.setCommentPositive(commentModel.getComment_positive());
        commonCommentModel.setDateCreated(commentModel.getDate_created());
        commonCommentModel.setNegativeVotes(commentModel.getNegative_votes());
        commonCommentModel.setPositiveVotes(commentModel.getPositive_votes());
        commonCommentModel.setRating(commentModel.getRating());
        commonCommentModel.setVotedRating(commentModel.getVoted_rating());
        commonCommentModel.setOpinionSolved(commentModel.getOpinion_resolved());
        return commonCommentModel;
    }

    /**
     * Only author, main text, creation date and rating are copied; the vote, positive, negative
     * and resolution fields keep CommonCommentModel's defaults.
     */
    public static CommonCommentModel map(ProductCommentModel commentModel) {
        CommonCommentModel commonCommentModel = new CommonCommentModel();
        commonCommentModel.setAuthorName(commentModel.getAuthor_name());
        commonCommentModel.setCommentMain(commentModel.getComment_main());
        commonCommentModel.setDateCreated(commentModel.getDate_created());
        commonCommentModel.setRating(commentModel.getRating());
        return commonCommentModel;
    }

    /**
     * The raw list must hold one type only. The first element decides the branch and every element
     * is cast to that type, so a mixed list throws ClassCastException. Any first element that is
     * not a ProductCommentModel sends the list down the company branch, and an empty list gives an
     * empty result.
     */
    public static ArrayList<CommonCommentModel> map(ArrayList list) {
        ArrayList<CommonCommentModel> resultList = new ArrayList<>();
        if (!list.isEmpty()) {
            if (list.get(0) instanceof ProductCommentModel) {
                for (Object model : list) {
                    resultList.add(map((ProductCommentModel) model));
                }
            } else {
                for (Object model : list) {
                    resultList.add(map((CompanyCommentModel) model));
                }
            }
        }
        return resultList;
    }
}
