package unnamed;

/**
 * The data a view shows, as a type: what a push or screen hands to its view implements it
 * (ChatPushViewData: a chat push's title, body and room).
 */
public interface ViewData {
}
