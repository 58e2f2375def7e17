/*
 * Converts CommentOperation.Data to and from JSON through the u3 methods a and b. b reads entries
 * in a loop, and toJson writes a single "comment" entry. Both hand the nested object to
 * CommentAdapter wrapped by w3.c(..., true).
 */
package unnamed;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class CommentInputAdapter implements u3 {
   public static final CommentInputAdapter INSTANCE = new CommentInputAdapter();
   public static final List RESPONSE_NAMES = y60.e("comment");
   public static final int $stable;

   static {
      $stable = 8;
   }

   @Override
   public void a(ki2 writer, OW0 customScalarAdapters, Object value) {
      // The untyped value is cast to CommentOperation.Data, so any other type fails with
      // ClassCastException.
      this.toJson(writer, customScalarAdapters, (CommentOperation.Data)value);
   }

   @Override
   public CommentOperation.Data b(JsonReader reader, OW0 customScalarAdapters) {
      jf2.k(reader, "reader");
      jf2.k(customScalarAdapters, "customScalarAdapters");
      CommentOperation.Comment comment = null;

      while(true) {
         // Result 0 parses a comment and loops again, so a repeated entry overwrites the earlier
         // one. Any other result ends the read and builds Data from the last comment parsed, which
         // first goes through jf2.h.
         switch(reader.V1(RESPONSE_NAMES)) {
         case 0:
            comment = (CommentOperation.Comment)w3.c(CommentAdapter.INSTANCE, true).b(reader, customScalarAdapters);
            break;
         default:
            jf2.h(comment);
            return new CommentOperation.Data(comment);
         }
      }
   }

   public void toJson(ki2 writer, OW0 customScalarAdapters, CommentOperation.Data value) {
      jf2.k(writer, "writer");
      jf2.k(customScalarAdapters, "customScalarAdapters");
      jf2.k(value, "value");
      writer.k2("comment");
      w3.c(CommentAdapter.INSTANCE, true).a(writer, customScalarAdapters, value.getComment());
   }
}
