/*
 * Wraps a list of search term strings as a Parcelable so it can travel in an Android Bundle or
 * Intent. writeToParcel stores the list as a string list, and the nested Creator rebuilds it with
 * createStringArrayList, so the two must stay in step. Equality and hash code follow the list's
 * contents.
 */
package ua.midanor.b2c.feature.multi.search.listing.searchTermsInputOverlay.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class SearchTermsInputOverlayPayload implements Parcelable {
    public static final Parcelable.Creator<SearchTermsInputOverlayPayload> CREATOR = new Creator();
    public static final int $stable = 8;
    /**
     * Held as given, not copied; createFromParcel always supplies a freshly built ArrayList.
     */
    public final List<String> searchTermTexts;

    public SearchTermsInputOverlayPayload(List<String> searchTermTexts) {
        Intrinsics.checkNotNullParameter(searchTermTexts, "searchTermTexts");
        this.searchTermTexts = searchTermTexts;
    }

    public final List<String> getSearchTermTexts() {
        return searchTermTexts;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchTermsInputOverlayPayload)) {
            return false;
        }
        SearchTermsInputOverlayPayload payload = (SearchTermsInputOverlayPayload) o;
        // Compares element by element through List.equals, so two payloads with the same terms in
        // the same order are equal.
        if (!Intrinsics.areEqual(searchTermTexts, payload.searchTermTexts)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return searchTermTexts.hashCode();
    }

    @Override
    public String toString() {
        return "SearchTermsInputOverlayPayload(searchTermTexts=" + searchTermTexts + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Only the list is written, so the parcel holds exactly one string list, which
        // createFromParcel reads back.
        dest.writeStringList(searchTermTexts);
    }

    public static final class Creator implements Parcelable.Creator<SearchTermsInputOverlayPayload> {
        @Override
        public final SearchTermsInputOverlayPayload createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SearchTermsInputOverlayPayload(parcel.createStringArrayList());
        }

        @Override
        public final SearchTermsInputOverlayPayload[] newArray(int size) {
            return new SearchTermsInputOverlayPayload[size];
        }
    }
}
