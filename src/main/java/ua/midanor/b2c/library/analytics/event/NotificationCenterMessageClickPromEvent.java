/*
 * An immutable analytics event for a click on a notification-center message. It holds a required
 * message id, a required section source and an optional link, and it implements OpinionHandler. It
 * is not Parcelable. equals, hashCode and toString each use all three fields.
 */
package ua.midanor.b2c.library.analytics.event;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OpinionHandler;

public final class NotificationCenterMessageClickPromEvent implements OpinionHandler {
   public final String messageId;
   public final NotificationCenterSectionPromEvent.NotificationCenterSectionSource section;
   public final String link;

   /**
    * messageId and section are checked for null here, so hashCode dereferences them directly; link
    * may stay null.
    */
   public NotificationCenterMessageClickPromEvent(String messageId, NotificationCenterSectionPromEvent.NotificationCenterSectionSource section, String link) {
      super();
      Intrinsics.checkNotNullParameter(messageId, "messageId");
      Intrinsics.checkNotNullParameter(section, "section");
      this.messageId = messageId;
      this.section = section;
      this.link = link;
   }

   public final String getLink() {
      return this.link;
   }

   public final String getMessageId() {
      return this.messageId;
   }

   public final NotificationCenterSectionPromEvent.NotificationCenterSectionSource getSection() {
      return this.section;
   }

   // Default-argument variant: bit 4 of the mask drops the link
   public NotificationCenterMessageClickPromEvent(String messageId, NotificationCenterSectionPromEvent.NotificationCenterSectionSource section, String link, int mask, DefaultConstructorMarker marker) {
      // Only the value-4 bit is tested, and the marker is ignored. For example, mask 4 with link
      // "x" stores null, while mask 0 keeps "x". messageId and section have no default and are
      // still null-checked.
      this(messageId, section, (mask & 4) != 0 ? null : link);
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof NotificationCenterMessageClickPromEvent)) {
         return false;
      } else {
         NotificationCenterMessageClickPromEvent event = (NotificationCenterMessageClickPromEvent)other;
         if(!Intrinsics.areEqual(this.messageId, event.messageId)) {
            return false;
         } else if(this.section != event.section) {
            return false;
         } else {
            return Intrinsics.areEqual(this.link, event.link);
         }
      }
   }

   @Override
   public int hashCode() {
      int messageIdHash = this.messageId.hashCode();
      int sectionHash = this.section.hashCode();
      String link = this.link;
      int linkHash;
      if(link == null) {
         linkHash = 0;
      } else {
         linkHash = link.hashCode();
      }

      // A null link adds 0, so the result becomes (messageIdHash * 31 + sectionHash) * 31.
      return (messageIdHash * 31 + sectionHash) * 31 + linkHash;
   }

   @Override
   public String toString() {
      String messageId = this.messageId;
      NotificationCenterSectionPromEvent.NotificationCenterSectionSource section = this.section;
      String link = this.link;
      return "NotificationCenterMessageClickPromEvent(messageId="
         + messageId
         + ", section="
         + section
         + ", link="
         + link
         + ")";
   }
}
