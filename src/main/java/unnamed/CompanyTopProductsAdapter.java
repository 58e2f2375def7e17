/*
 * Reads and writes the data object of the companyTopProducts query as JSON; that object has one
 * field, which must be present. Both directions hand the nested object to
 * CompanyTopProductsFieldAdapter through the same obj$default wrapper.
 */
package unnamed;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class CompanyTopProductsAdapter implements JsonAdapter<CompanyTopProductsQuery.Data> {
   public static final CompanyTopProductsAdapter INSTANCE = new CompanyTopProductsAdapter();
   public static final List<String> RESPONSE_PATH = ListFactory.listOf("companyTopProducts");

   @Override
   public CompanyTopProductsQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      CompanyTopProductsQuery.CompanyTopProducts topProducts = null;

      // selectName returns 0 only for the one name in RESPONSE_PATH, so the loop reads that field
      // and stops at the first other result; if the field repeats, the last value read is kept.
      while(reader.selectName(RESPONSE_PATH) == 0) {
         topProducts = (CompanyTopProductsQuery.CompanyTopProducts)ScalarAdapters.obj$default(CompanyTopProductsFieldAdapter.INSTANCE, false, 1, (Object)null).fromJson(reader, customScalarAdapters);
      }

      // If the field is missing, topProducts is still null, so this check throws rather than
      // building Data without it.
      Intrinsics.checkNotNull(topProducts);
      return new CompanyTopProductsQuery.Data(topProducts);
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CompanyTopProductsQuery.Data value) {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(value, "value");
      writer.name("companyTopProducts");
      ScalarAdapters.obj$default(CompanyTopProductsFieldAdapter.INSTANCE, false, 1, (Object)null).toJson(writer, customScalarAdapters, value.getCompanyTopProducts());
   }
}
