package unnamed;

/**
 * Declares nothing of its own; implementers get only what StateHolder2 brings.
 */
public interface ChatRoomMarker extends StateHolder2 {
}
