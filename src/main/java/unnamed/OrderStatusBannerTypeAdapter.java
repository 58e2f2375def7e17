/*
 * Apollo adapter that maps OrderStatusBannerType to and from its raw JSON string. Reading takes
 * the next string and resolves it through safeValueOf; writing emits the value's raw value. One
 * shared INSTANCE serves all uses.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.graph.cabinet.type.OrderStatusBannerType;

public final class OrderStatusBannerTypeAdapter implements Adapter {
  public static final OrderStatusBannerTypeAdapter INSTANCE = new OrderStatusBannerTypeAdapter();

  @Override public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    // The untyped toJson casts and delegates to writeNonNull, whose null check rejects a null
    // value.
    writeNonNull(writer, customScalarAdapters, (OrderStatusBannerType) value);
  }

  @Override public OrderStatusBannerType fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    // checkNotNull throws if nextString returns null, so a null string never reaches safeValueOf.
    String raw = reader.nextString();
    Intrinsics.checkNotNull(raw);
    return OrderStatusBannerType.Companion.safeValueOf(raw);
  }

  public void writeNonNull(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OrderStatusBannerType value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(value, "value");
    writer.value(value.getRawValue());
  }
}
