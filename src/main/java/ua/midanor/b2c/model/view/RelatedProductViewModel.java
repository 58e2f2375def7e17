/*
 * Adds two UI state flags, both starting false, to a related product. ProductViewMapper fills only
 * the inherited fields and leaves both flags unset.
 */
package ua.midanor.b2c.model.view;

import ua.midanor.b2c.data.model.network.details.RelatedProductModel;

public class RelatedProductViewModel extends RelatedProductModel {
    private boolean mStateChanged = false;
    private boolean mFavoriteInProgress = false;

    public boolean isStateChanged() {
        return mStateChanged;
    }

    public void setStateChanged(boolean stateChanged) {
        mStateChanged = stateChanged;
    }

    public boolean isFavoriteInProgress() {
        return mFavoriteInProgress;
    }

    public void setFavoriteInProgress(boolean favoriteInProgress) {
        mFavoriteInProgress = favoriteInProgress;
    }
}
