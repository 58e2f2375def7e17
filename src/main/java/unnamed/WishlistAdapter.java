package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.Adapter;

import com.apollographql.apollo3.api.Adapters;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

/**
 * Reads and writes the data block of WishlistQuery; the wishlist itself may be null.
 */
public final class WishlistAdapter implements Adapter<WishlistQuery.Data> {
   public static final WishlistAdapter INSTANCE = new WishlistAdapter();
   public static final List<String> WISHLIST_PATH = CollectionsKt.listOf("wishlist");
   public static final int $stable = 8;

   @Override
   public WishlistQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      // Stays null when the response has no "wishlist" field. An explicit JSON null also gives
      // null through the nullable adapter.
      WishlistQuery.Wishlist wishlist = null;

      // Reads only while the next selected name is "wishlist". If the field appears more than
      // once, the last value wins.
      while(reader.selectName(WISHLIST_PATH) == 0) {
         wishlist = (WishlistQuery.Wishlist)Adapters.nullable(Adapters.obj$default(WishlistFieldAdapter.INSTANCE, false, 1, (Object)null)).fromJson(reader, customScalarAdapters);
      }

      return new WishlistQuery.Data(wishlist);
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, WishlistQuery.Data value) {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(value, "value");
      writer.name("wishlist");
      Adapters.nullable(Adapters.obj$default(WishlistFieldAdapter.INSTANCE, false, 1, (Object)null)).toJson(writer, customScalarAdapters, value.getWishlist());
   }
}
