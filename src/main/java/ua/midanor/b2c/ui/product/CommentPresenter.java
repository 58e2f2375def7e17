/*
 * Loads product comments page by page for CommentView, using the product id fixed at construction.
 */
package ua.midanor.b2c.ui.product;

import rx.subscriptions.CompositeSubscription;

import ua.midanor.b2c.domain.interactor.ProductInteractor;
import ua.midanor.b2c.ui.base.BasePresenter;

public class CommentPresenter extends BasePresenter<CommentView> {
    private ProductInteractor mProductInteractor;
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    private String mProductId;
    public CommentPresenter(String id, ProductInteractor interactor) {
        mProductInteractor = interactor;
        mProductId = id;
    }

    /**
     * offset is the number of comments already shown; for example, with 10 shown, the next call
     * asks for 10 items starting at 10.
     */
    public void loadProductComment(int offset) {
        // default 10 elements by request
        mSubscriptions.add(mProductInteractor.getProductComments(mProductId,10, offset).subscribe(result -> {
            // An empty page and any error both end paging through notMoreComments, so this
            // presenter does not retry a failed request.
            if (!result.isEmpty())
                getView().showResult(result);
            else
                getView().notMoreComments();
        }, throwable -> {
            getView().notMoreComments();
        }));
    }

    @Override
    public void unbindView() {
        // Cancels a pending page request before the view is released.
        mSubscriptions.unsubscribe();
        super.unbindView();
    }

}
