/*
 * Reads and writes the data object of the wishlist query as JSON. The wishlist field is nullable,
 * so a missing or null value still produces Data, holding null, instead of throwing. Both
 * directions wrap WishlistFieldAdapter in ObjectAdapter and NullableAdapter, so that adapter
 * handles the nested object and null passes through unchanged.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.Adapter;

import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;

import com.apollographql.apollo3.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WishlistAdapter implements Adapter<WishlistQuery.Data> {
   public static final WishlistAdapter INSTANCE = new WishlistAdapter();
   public static final List<String> WISHLIST_PATH = CollectionsKt.listOf("wishlist");
   public static final int $stable = 8;

   @Override
   public WishlistQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      WishlistQuery.Wishlist wishlist = null;

      // Reads the value each time the current name is wishlist; the loop ends at the first name
      // that is not.
      while(reader.selectName(WISHLIST_PATH) == 0) {
         wishlist = (WishlistQuery.Wishlist)new NullableAdapter<>(new ObjectAdapter<>(WishlistFieldAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
      }

      return new WishlistQuery.Data(wishlist);
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, WishlistQuery.Data value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(value, "value");
      writer.name("wishlist");
      // A null wishlist is written as JSON null by the NullableAdapter wrapper.
      new NullableAdapter<>(new ObjectAdapter<>(WishlistFieldAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getWishlist());
   }
}
