/*
 * Callback handed a navigation request together with its navigation options.
 */
package unnamed;

public interface RouterCallback {
    void onNavigate(NavigationRequest navigationRequest, NavigationOptions navigationOptions);
}
