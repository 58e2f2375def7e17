package unnamed;

import com.apollographql.apollo3.api.json.JsonReader;

import ua.midanor.b2c.graph.cabinet.type.OrderStatusBannerType;

/**
 * Converts the GraphQL string form of the banner type to the enum and back.
 */
public final class OrderStatusBannerTypeAdapter implements ScalarAdapter {
  public static final OrderStatusBannerTypeAdapter INSTANCE = new OrderStatusBannerTypeAdapter();

  @Override public void write(JsonOutput writer, ScalarAdapters customScalarAdapters, Object value) {
    writeNonNull(writer, customScalarAdapters, (OrderStatusBannerType) value);
  }

  @Override public OrderStatusBannerType read(JsonReader reader, ScalarAdapters customScalarAdapters) {
    RuntimeChecks.checkParameter(reader, "reader");
    RuntimeChecks.checkParameter(customScalarAdapters, "customScalarAdapters");
    String raw = reader.nextString();
    // A null string from the reader is rejected here rather than passed on.
    RuntimeChecks.checkNotNull(raw);
    // Handling of unrecognised strings is left to safeValueOf.
    return OrderStatusBannerType.Companion.safeValueOf(raw);
  }

  public void writeNonNull(JsonOutput writer, ScalarAdapters customScalarAdapters, OrderStatusBannerType value) {
    RuntimeChecks.checkParameter(writer, "writer");
    RuntimeChecks.checkParameter(customScalarAdapters, "customScalarAdapters");
    RuntimeChecks.checkParameter(value, "value");
    // Writes the raw value, the same form read() expects back.
    writer.value(value.getRawValue());
  }
}
