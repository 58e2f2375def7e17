/*
 * View side of comment paging: it appends a loaded page or learns that no more comments remain.
 */
package ua.midanor.b2c.ui.product;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.details.CommonCommentModel;
import ua.midanor.b2c.ui.base.BaseView;

public interface CommentView extends BaseView {
    void showResult(ArrayList<CommonCommentModel> list);
    void notMoreComments();
}
