/*
 * Immutable value that pairs a group name with its MessageList of attributes, giving value-based
 * equality, hashing and a readable string over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AttributesGroupUiModel {
  public final MessageList attributes;
  public final String groupName;

  /**
   * Both arguments are null-checked up front, so equals, hashCode and toString can use the fields
   * without null guards.
   */
  public AttributesGroupUiModel(String groupName, MessageList attributes) {
    Intrinsics.checkNotNullParameter(groupName, "groupName");
    Intrinsics.checkNotNullParameter(attributes, "attributes");
    this.groupName = groupName;
    this.attributes = attributes;
  }

  public final MessageList getAttributes() {
    return attributes;
  }

  public final String getGroupName() {
    return groupName;
  }

  @Override public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AttributesGroupUiModel)) {
      return false;
    }
    AttributesGroupUiModel o = (AttributesGroupUiModel) other;
    if (!Intrinsics.areEqual(groupName, o.groupName)) {
      return false;
    }
    if (!Intrinsics.areEqual(attributes, o.attributes)) {
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    // The hash is 31 * groupName.hashCode() + attributes.hashCode(), built from the same two
    // fields that equals compares.
    int result = (groupName.hashCode() * 31);
    result += attributes.hashCode();
    return result;
  }

  @Override public String toString() {
    return "AttributesGroupUiModel(groupName=" + groupName + ", attributes=" + attributes + ")";
  }
}
