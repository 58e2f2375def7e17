/*
 * Contract for a view that shows in-app message content, a message or a URL, toggles loading,
 * hides or refreshes itself, handles IamJsEvent objects and exposes its events and state.
 */
package unnamed;

import com.reteno.core.data.remote.model.iam.message.InAppMessage;
import com.reteno.core.data.remote.model.iam.message.InAppMessageContent;
import com.reteno.core.features.iam.IamJsEvent;

public interface InAppMessageView {
    void handleJsEvent(IamJsEvent event);

    void hide();

    void loadUrl(String url);

    void refresh();

    void setLoading(boolean isLoading);

    void showContent(InAppMessageContent content);

    void showMessage(InAppMessage message);

    EventFlow getEvents();

    SearchStateFlow getState();
}
