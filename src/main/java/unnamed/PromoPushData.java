/*
 * Value holder for a promotional push: title, description, optional timestamp, link, image URL and
 * product ids, none of them null-checked. equals, hashCode and toString all cover the same six
 * fields in the same order, so instances with equal fields behave as the same key in sets and
 * maps.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PromoPushData {
    public final String title;
    public final String description;
    public final Long date;
    public final String link;
    public final String imgUrl;
    public final List productIds;

    public PromoPushData(String title, String description, Long date, String link, String imgUrl, List productIds) {
        this.title = title;
        this.description = description;
        this.date = date;
        this.link = link;
        this.imgUrl = imgUrl;
        this.productIds = productIds;
    }

    public final Long getDate() {
        return this.date;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final String getLink() {
        return this.link;
    }

    public final List getProductIds() {
        return this.productIds;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        // A 31-multiplier fold: each field's hash is added and the total multiplied by 31 before
        // the next field, with null counting as 0. All-null fields give 0, and a title hash of 1
        // with everything else null gives 31^5 = 28629151; larger values wrap in int arithmetic.
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        String description = this.description;
        int withDescription = (hashCode + (description == null ? 0 : description.hashCode())) * 31;
        Long date = this.date;
        int withDate = (withDescription + (date == null ? 0 : date.hashCode())) * 31;
        String link = this.link;
        int withLink = (withDate + (link == null ? 0 : link.hashCode())) * 31;
        String imgUrl = this.imgUrl;
        int withImgUrl = (withLink + (imgUrl == null ? 0 : imgUrl.hashCode())) * 31;
        List productIds = this.productIds;
        return withImgUrl + (productIds != null ? productIds.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PromoPushData(title=" + this.title + ", description=" + this.description + ", date=" + this.date + ", link=" + this.link + ", imgUrl=" + this.imgUrl + ", productIds=" + this.productIds + ')';
    }

    @Override
    public boolean equals(Object obj) {
        // Checks for the same reference first, then rejects null and other classes before
        // comparing fields.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoPushData)) {
            return false;
        }
        PromoPushData promoPushData = (PromoPushData) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
        // title and an empty title differ.
        if (!Intrinsics.areEqual(this.title, promoPushData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, promoPushData.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, promoPushData.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, promoPushData.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imgUrl, promoPushData.imgUrl)) {
            return false;
        }
        // Lists compare with List.equals, element by element in order.
        return Intrinsics.areEqual(this.productIds, promoPushData.productIds);
    }

    // Default-arguments constructor: bit 4 of the mask leaves the date null.
    public PromoPushData(String title, String description, Long date, String link, String imgUrl, List productIds, int mask, DefaultConstructorMarker marker) {
        this(title, description, (mask & 4) != 0 ? null : date, link, imgUrl, productIds);
    }
}
