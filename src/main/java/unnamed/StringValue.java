/*
 * TypedValue holding a string, with rank 3 among typed values. It orders by length first, and
 * equality and hashing use only the string.
 */
package unnamed;

import java.util.Arrays;

public final class StringValue extends TypedValue {
  public final String value;

  public StringValue(String str) {
    this.value = str;
  }

  @Override public final int typeRank() {
    return 3;
  }

  /**
   * Orders by length first, then lexicographically, so "zz" sorts before "aaa". Comparing with a
   * TypedValue of another subtype fails at the cast with ClassCastException.
   */
  @Override public final int compareTo(Object other) {
    TypedValue otherValue = (TypedValue) other;
    otherValue.typeRank();
    StringValue that = (StringValue) otherValue;
    if (value.length() != that.value.length()) {
      return value.length() - that.value.length();
    }
    return value.compareTo(that.value);
  }

  @Override public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    if (StringValue.class != o.getClass()) {
      return false;
    }
    StringValue that = (StringValue) o;
    return value.equals(that.value);
  }

  @Override public final int hashCode() {
    // The hash mixes the rank 3 with the string value.
    return Arrays.hashCode(new Object[]{3, value});
  }

  @Override public final String toString() {
    // The value is shown wrapped in double quotes.
    return '"' + value + '"';
  }
}
