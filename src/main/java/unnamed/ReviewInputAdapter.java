/*
 * Serializes a ReviewInput as a GraphQL input object, writing a comment string and then an integer
 * reviewId. The adapter only writes: reading this type always throws, since the code treats an
 * input type in a response as an error.
 */
package unnamed;

import com.apollographql.apollo3.api.json.JsonReader;

public final class ReviewInputAdapter implements JsonAdapter<ReviewInput> {
   public static final ReviewInputAdapter INSTANCE = new ReviewInputAdapter();

   @Override
   public ReviewInput fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      throw new IllegalStateException("Input type used in output position");
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ReviewInput value) {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(value, "value");
      writer.name("comment");
      ScalarAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.getComment());
      writer.name("reviewId");
      ScalarAdapters.IntAdapter.toJson(writer, customScalarAdapters, value.getReviewId());
   }
}
