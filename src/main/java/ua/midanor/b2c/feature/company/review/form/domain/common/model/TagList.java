/*
 * Wraps a list of CompanyReviewFormTag and offers two operations on it. getTagsByType picks out
 * the tags of one TagType in list order. withTagSelected finds the tag with a given id through
 * hasTagId, puts a replacement at that index and returns a new TagList. When no tag matches, the
 * list is wrapped as it is.
 */
package ua.midanor.b2c.feature.company.review.form.domain.common.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import unnamed.IndexOfKt;
import unnamed.Intrinsics;
import unnamed.z60;

public final class TagList {
    public final List<CompanyReviewFormTag> tagModelList;

    public TagList(List<CompanyReviewFormTag> tagModelList) {
        Intrinsics.k(tagModelList, "tagModelList");
        this.tagModelList = tagModelList;
    }

    /**
     * Plain int equality against tagId, used as the search predicate in withTagSelected.
     */
    public static final boolean hasTagId(int tagId, CompanyReviewFormTag companyReviewFormTag) {
        Intrinsics.k(companyReviewFormTag, "it");
        return companyReviewFormTag.d() == tagId;
    }

    /**
     * Groups the whole list on every call, even though only one group is returned. Example: tags A
     * (type X), B (type Y) and C (type X), asked for X, give [A, C].
     */
    public final List<CompanyReviewFormTag> getTagsByType(CompanyReviewFormTag.TagType tagType) {
        Intrinsics.k(tagType, "type");
        // group the tags by their type, keeping the original order
        Map<CompanyReviewFormTag.TagType, List<CompanyReviewFormTag>> tagsByType = new LinkedHashMap<>();
        for (CompanyReviewFormTag tag : this.tagModelList) {
            CompanyReviewFormTag.TagType type = tag.e();
            List<CompanyReviewFormTag> group = tagsByType.get(type);
            if (group == null) {
                group = new ArrayList<>();
                tagsByType.put(type, group);
            }
            group.add(tag);
        }
        List<CompanyReviewFormTag> list = tagsByType.get(tagType);
        // When no tag has the requested type, the result of z60.o() is returned instead of null.
        if (list == null) {
            return z60.o();
        }
        return list;
    }

    public final TagList withTagSelected(int tagId, boolean selected) {
        List listD1 = CollectionsKt.d1(this.tagModelList);
        Integer numB = IndexOfKt.b(listD1, tag -> hasTagId(tagId, (CompanyReviewFormTag) tag));
        // Null means no tag carries tagId; then only the wrapping into a new TagList happens.
        if (numB != null) {
            int iIntValue = numB.intValue();
            // Sets the element at the found index, so the list keeps its size and order.
            listD1.set(iIntValue, CompanyReviewFormTag.b((CompanyReviewFormTag) listD1.get(iIntValue), 0, null, null, selected, null, 23, null));
        }
        return new TagList(listD1);
    }
}
