/*
 * Apollo JSON adapter for a recipient input with four fields, shared through a single INSTANCE.
 * Reading matches each field name against FIELD_NAMES and fills the matching local, and builds the
 * recipient once no listed name matches. Writing emits all four names and values in a fixed order
 * through the string and boolean scalar adapters.
 */
package unnamed;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class RecipientInfoAdapter implements JsonAdapter {

    public static final RecipientInfoAdapter INSTANCE = new RecipientInfoAdapter();

    /**
     * Positions in this list are the indexes handled by the switch in fromJson, so reordering the
     * list changes which field each value lands in.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"universalDeclarationId", "recipientFullName", "recipientPhone", "isBuyWithPromoSubscription"});

    public static final int $stable;

    static {
        $stable = 8;
    }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
      // Any value that is not a RecipientInput.Recipient makes the cast throw ClassCastException.
      write(writer, customScalarAdapters, (RecipientInput.Recipient) value);
  }

  @Override
  public RecipientInput.Recipient fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      String universalDeclarationId = null;
      String recipientFullName = null;
      String recipientPhone = null;
      Boolean isBuyWithPromoSubscription = null;

      // Fields may arrive in any order. A field that never appears stays null, and a repeated name
      // overwrites the earlier value.
      while (true) {
          int index = reader.selectName(FIELD_NAMES);
          switch (index) {
              case 0:
                  universalDeclarationId = (String)ScalarAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                  break;
              case 1:
                  recipientFullName = (String)ScalarAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                  break;
              case 2:
                  recipientPhone = (String)ScalarAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                  break;
              case 3:
                  isBuyWithPromoSubscription = (Boolean)ScalarAdapters.booleanAdapter.fromJson(reader, customScalarAdapters);
                  break;
              // Any index outside 0 to 3 ends reading and builds the recipient from the values
              // collected so far.
              default:
                  return new RecipientInput.Recipient(universalDeclarationId, recipientFullName, recipientPhone, isBuyWithPromoSubscription);
          }
      }
  }

  /**
   * Only names and values are written, so the caller must open the JSON object beforehand and
   * close it afterwards.
   */
  public void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, RecipientInput.Recipient value) {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(value, "value");
      writer.name("universalDeclarationId");
      ScalarAdapter stringAdapter = ScalarAdapters.stringAdapter;
      stringAdapter.toJson(writer, customScalarAdapters, value.getUniversalDeclarationId());
      writer.name("recipientFullName");
      stringAdapter.toJson(writer, customScalarAdapters, value.getRecipientFullName());
      writer.name("recipientPhone");
      stringAdapter.toJson(writer, customScalarAdapters, value.getRecipientPhone());
      writer.name("isBuyWithPromoSubscription");
      ScalarAdapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isBuyWithPromoSubscription());
  }
}
