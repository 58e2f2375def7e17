/*
 * Models a list entry that is either Content or the Empty singleton with no data. Content carries
 * an icon resource id, an optional action, an optional title and a required description. Content
 * has value equality over all four fields, while Empty keeps identity equality from Object.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContentItem {

    public static final class Content extends ContentItem {
        public final int iconRes;
        public final CompanyAchievementAction companyAchievementAction;
        public final String title;
        public final String description;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Content)) {
                return false;
            }
            Content content = (Content) obj;
            // Fields are compared in declaration order. Action, title and description go through
            // Intrinsics.areEqual, so two nulls count as equal.
            if (this.iconRes != content.iconRes || !Intrinsics.areEqual(this.companyAchievementAction, content.companyAchievementAction) || !Intrinsics.areEqual(this.title, content.title) || !Intrinsics.areEqual(this.description, content.description)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash combines the fields left to right with multiplier 31, using 0 for a null
            // action or title. Description needs no null check because the constructor rejects
            // null.
            int iHashCode = Integer.hashCode(this.iconRes) * 31;
            CompanyAchievementAction companyAchievementAction = this.companyAchievementAction;
            int iHashCode2 = (iHashCode + (companyAchievementAction == null ? 0 : companyAchievementAction.hashCode())) * 31;
            String str = this.title;
            return ((iHashCode2 + (str != null ? str.hashCode() : 0)) * 31) + this.description.hashCode();
        }

        @Override
        public String toString() {
            int i = this.iconRes;
            CompanyAchievementAction companyAchievementAction = this.companyAchievementAction;
            String str = this.title;
            String str2 = this.description;
            return "Content(iconRes=" + i + ", companyAchievementAction=" + companyAchievementAction + ", title=" + str + ", description=" + str2 + ")";
        }

        /**
         * Only description is checked for null; the action and title may be null. Passing null to
         * super selects the marker constructor.
         */
        public Content(int i, CompanyAchievementAction companyAchievementAction, String str, String description) {
            super(null);
            Intrinsics.checkNotNullParameter(description, "description");
            this.iconRes = i;
            this.companyAchievementAction = companyAchievementAction;
            this.title = str;
            this.description = description;
        }

        public final int getIconRes() {
            return this.iconRes;
        }

        public final CompanyAchievementAction getCompanyAchievementAction() {
            return this.companyAchievementAction;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getDescription() {
            return this.description;
        }
    }

    public static final class Empty extends ContentItem {
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }

    public ContentItem() {
    }

    /**
     * The marker constructor lets subclasses call super(null); it just runs the no-argument
     * constructor.
     */
    public ContentItem(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
