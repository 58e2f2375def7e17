/*
 * Declares the UI callbacks a BaseView implementer must handle: navigation, dialog and
 * confirm/cancel buttons, item selection, toggles, visibility, refresh, retry, text input and dark
 * mode changes.
 */
package unnamed;

import ua.midanor.b2c.ui.theme.DarkMode;

public interface CompanyReviewFormCallbacks extends BaseView {
    void onBackClick();

    void onDismiss();

    void onHelpClick();

    void onJoinClick();

    void onLeaveClick();

    void onNext();

    void onSelectItem(RefreshTrigger.ShowCommentDialogBase item);

    void onToggleChanged(boolean checked);

    void onOpenDetails();

    void onVisibilityChanged(boolean visible);

    void onRefresh();

    void onDarkModeChanged(DarkMode darkMode);

    void onRetryClick();

    void onTextChanged(String text);

    void onUpdateClick();

    void onConfirmClick();

    void onCancelClick();
}
