/*
 * Supplies change payloads for list diffing. When the items at the compared positions are
 * ProductListItem in both lists, it reports which favourite-related flags changed, in a Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public final class ListDiffCallback extends ItemsDiffCallback {
  public final List<ListItem> oldList;
  public final List<ListItem> newList;

  public ListDiffCallback(List<ListItem> oldList, List<ListItem> newList) {
    super(oldList, newList);
    RuntimeChecks.checkParameter(oldList, "oldList");
    RuntimeChecks.checkParameter(newList, "newList");
    this.oldList = oldList;
    this.newList = newList;
  }

  /**
   * Any pair other than two product items gets a null payload.
   */
  @Override public Object getChangePayload(int oldItemPosition, int newItemPosition) {
    ListItem oldItem = oldList.get(oldItemPosition);
    ListItem newItem = newList.get(newItemPosition);
    if ((oldItem instanceof ProductListItem) && (newItem instanceof ProductListItem)) {
      return buildChangePayload((ProductListItem) oldItem, (ProductListItem) newItem);
    }
    return null;
  }

  /**
   * A key is added only when its flag differs between old and new, and it holds the new value. For
   * example, toggling only favourites gives a Bundle with just key_payload_in_favorites set to the
   * new state. An empty Bundle is returned as null, so no change means no payload.
   */
  public final Bundle buildChangePayload(ProductListItem oldItem, ProductListItem newItem) {
    boolean inFavorites = newItem.getProduct().isInFavorites() != oldItem.getProduct().isInFavorites();
    Bundle result = new Bundle();
    if (inFavorites) {
      result.putBoolean("key_payload_in_favorites", newItem.getProduct().isInFavorites());
    }
    if (newItem.getPlayFavoritesAnimation() != oldItem.getPlayFavoritesAnimation()) {
      result.putBoolean("key_payload_play_favorites_animation", newItem.getPlayFavoritesAnimation());
    }
    if (newItem.isFavouritesInProgress() != oldItem.isFavouritesInProgress()) {
      result.putBoolean("key_favourites_in_progress", newItem.isFavouritesInProgress());
    }
    if (result.isEmpty()) {
      return null;
    } else {
      return result;
    }
  }
}
