/*
 * Contract returning a raw List from a RefreshTrigger and a boolean flag.
 */
package unnamed;

import java.util.List;

public interface RoomListLoader {
    List loadRooms(RefreshTrigger refreshTrigger, boolean flag);
}
