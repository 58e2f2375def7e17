/*
 * Immutable record of a stored event, compared and hashed by all four of its fields: an optional
 * row id, an event type key, an occurred string and an optional params list. A second constructor
 * takes a bit mask that chooses which optional arguments fall back to null.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EventDb {
  public final String rowId;
  public final String eventTypeKey;
  public final String occurred;
  public final List params;

  /**
   * Only eventTypeKey and occurred are null-checked; rowId and params may be null, and equals and
   * hashCode handle that case.
   */
  public EventDb(String rowId, String eventTypeKey, String occurred, List params) {
    Intrinsics.checkNotNullParameter(eventTypeKey, "eventTypeKey");
    Intrinsics.checkNotNullParameter(occurred, "occurred");
    this.rowId = rowId;
    this.eventTypeKey = eventTypeKey;
    this.occurred = occurred;
    this.params = params;
  }

  /**
   * Mask bit 1 replaces rowId with null and bit 8 replaces params with null. Bits 2 and 4 are
   * ignored, so the key and occurred values always pass through. For example, i = 9 yields
   * EventDb(null, str2, str3, null).
   */
  public EventDb(String str, String str2, String str3, List list, int i, DefaultConstructorMarker marker) {
    this((i & 1) != 0 ? null : str, str2, str3, (i & 8) != 0 ? null : list);
  }

  public final String getEventTypeKey() {
    return eventTypeKey;
  }

  public final String getOccurred() {
    return occurred;
  }

  public final List getParams() {
    return params;
  }

  public final String getRowId() {
    return rowId;
  }

  @Override public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof EventDb)) {
      return false;
    }
    EventDb o = (EventDb) other;
    if (!Intrinsics.areEqual(rowId, o.rowId)) {
      return false;
    }
    if (!Intrinsics.areEqual(eventTypeKey, o.eventTypeKey)) {
      return false;
    }
    if (!Intrinsics.areEqual(occurred, o.occurred)) {
      return false;
    }
    if (!Intrinsics.areEqual(params, o.params)) {
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    // A null rowId or params contributes 0. Fields fold in the order rowId, eventTypeKey,
    // occurred, params, and the running value is multiplied by 31 before each following field is
    // added.
    int result = (rowId == null ? 0 : rowId.hashCode()) * 31;
    result = (result + eventTypeKey.hashCode()) * 31;
    result = (result + occurred.hashCode()) * 31;
    result += (params == null ? 0 : params.hashCode());
    return result;
  }

  @Override public String toString() {
    return "EventDb(rowId=" + rowId + ", eventTypeKey=" + eventTypeKey + ", occurred=" + occurred + ", params=" + params + ")";
  }
}
