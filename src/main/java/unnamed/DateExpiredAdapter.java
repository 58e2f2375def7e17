/*
 * Converts ExpirationQuery.Expiration to and from JSON through a single dateExpired field. a is
 * the untyped write entry that casts its value and delegates to toJson, while b keeps reading
 * until reader.V1(RESPONSE_NAMES) yields something other than 0 and then builds the Expiration.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class DateExpiredAdapter implements Adapter {
   public static final DateExpiredAdapter INSTANCE = new DateExpiredAdapter();
   public static final List RESPONSE_NAMES = y60.e("dateExpired");

   @Override
   public void a(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
      toJson(writer, customScalarAdapters, (ExpirationQuery.Expiration) value);
   }

   @Override
   public ExpirationQuery.Expiration b(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      Intrinsics.k(reader, "reader");
      Intrinsics.k(customScalarAdapters, "customScalarAdapters");
      String dateExpired = null;

      // Each 0 result stores the value read, so a repeated dateExpired key overwrites the earlier
      // one, and any other result leaves the loop.
      while (true) {
         switch (reader.V1(RESPONSE_NAMES)) {
            case 0:
               dateExpired = (String) w3.a_4.b(reader, customScalarAdapters);
               break;
            default:
               // Intrinsics.h is handed dateExpired before construction; if the key never
               // appeared, the variable is still null at this point.
               Intrinsics.h(dateExpired);
               return new ExpirationQuery.Expiration(dateExpired);
         }
      }
   }

   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ExpirationQuery.Expiration value) {
      Intrinsics.k(writer, "writer");
      Intrinsics.k(customScalarAdapters, "customScalarAdapters");
      Intrinsics.k(value, "value");
      writer.k2("dateExpired");
      w3.a_4.a(writer, customScalarAdapters, value.getDateExpired());
   }
}
