package unnamed;

/**
 * Declares nothing of its own; implementers get only what ko5 brings.
 */
public interface ChatRoomMarker extends ko5 {
}
