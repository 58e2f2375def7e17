/*
 * Immutable value variants for one-off effects under a sealed parent, told apart by type. One
 * carries a media list with a position in it, one carries a message and a button title for a
 * failed pagination, and one carries no data. Each variant overrides equals, hashCode and toString
 * by its own fields, so two effects built from the same values compare equal. The field-less
 * variant compares equal to any other instance of its class.
 */
package ua.midanor.b2c.feature.product.review.media.listing.mvi;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;


/*
 * One-off side effects of the media listing.
 */
public sealed class ListingEffect {
    public static final class OpenGallery extends ListingEffect {
        /**
         * Position of the item to open within mediaItemList; nothing here checks that it lies
         * inside the list.
         */
        public final int mediaItemPosition;
        /**
         * Raw List type, so the compiler does not check element types.
         */
        public final List mediaItemList;

        public OpenGallery(final int mediaItemPosition, final List mediaItemList) {
            this.mediaItemPosition = mediaItemPosition;
            this.mediaItemList = mediaItemList;
        }

        public final List getMediaItemList() {
            return mediaItemList;
        }

        public final int getMediaItemPosition() {
            return mediaItemPosition;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ListingEffect.OpenGallery)) {
                return false;
            }
            final ListingEffect.OpenGallery other = (ListingEffect.OpenGallery) o;
            if (mediaItemPosition != other.mediaItemPosition) {
                return false;
            }
            // areEqual treats two null lists as equal and compares non-null lists by List.equals,
            // which needs the same elements in the same order.
            if (!Intrinsics.areEqual(mediaItemList, other.mediaItemList)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Position 2 with a list hashing to 10 gives 2*31+10 = 72. The list's hashCode is
            // called directly, so a null list throws here.
            return Integer.hashCode(mediaItemPosition) * 31 + mediaItemList.hashCode();
        }

        @Override
        public String toString() {
            return "OpenGallery(mediaItemPosition=" + mediaItemPosition + ", mediaItemList=" + mediaItemList + ")";
        }
    }

    public static final class NavigateBack extends ListingEffect {
        /**
         * Shared instance, but the constructor is still public; because equals matches by type
         * alone, a new NavigateBack() equals INSTANCE.
         */
        public static final NavigateBack INSTANCE = new NavigateBack();

        public NavigateBack() {
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ListingEffect.NavigateBack)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1391527039;
        }

        @Override
        public String toString() {
            return "NavigateBack";
        }
    }

    public static final class ShowPaginationFailedSnackBar extends ListingEffect {
        public final String message;
        public final String buttonTitle;

        public ShowPaginationFailedSnackBar(
                final String message,
                final String buttonTitle
        ) {
            this.message = message;
            this.buttonTitle = buttonTitle;
        }

        public final String getButtonTitle() {
            return buttonTitle;
        }

        public final String getMessage() {
            return message;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ListingEffect.ShowPaginationFailedSnackBar)) {
                return false;
            }
            final ListingEffect.ShowPaginationFailedSnackBar other = (ListingEffect.ShowPaginationFailedSnackBar) o;
            if (!Intrinsics.areEqual(message, other.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(buttonTitle, other.buttonTitle)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Both strings are dereferenced here, so both must be non-null, even though equals
            // accepts nulls through areEqual.
            return message.hashCode() * 31 + buttonTitle.hashCode();
        }

        @Override
        public String toString() {
            return "ShowPaginationFailedSnackBar(message=" + message + ", buttonTitle=" + buttonTitle + ")";
        }
    }

}
