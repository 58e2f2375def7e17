/*
 * Models one-off outcomes as value objects: an abstract base with nested final subclasses.
 * Variants without parameters expose a shared INSTANCE and compare equal by type alone. The other
 * variants carry ids, ratings, modes or strings and compare field by field. Every subclass
 * constructor calls super(null), which reaches the marker constructor; that constructor ignores
 * its argument and delegates to the no-arg one. Null checks in constructors run before any field
 * is assigned, and each hashCode uses the same fields as its equals, so variants work as map keys
 * and set members.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.library.analytics.event.param.CompanyScreenSource;
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource;

/**
 * Base of every variant; it holds no state, so each subclass alone defines its equality and
 * hashing.
 */
public abstract class ReviewEffect {

    /**
     * Carries no data; equals accepts any CloseScreen, so a freshly constructed one still equals
     * INSTANCE.
     */
    public static final class CloseScreen extends ReviewEffect {

        /**
         * Shared instance that callers can pass instead of allocating; equality does not depend on
         * using it.
         */
        public static final CloseScreen INSTANCE = new CloseScreen();

        public CloseScreen() {
            // Passing null selects the base constructor that takes the marker, whose argument is
            // ignored.
            super(null);
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof CloseScreen);
        }

        public int hashCode() {
            // Fixed value, matching the type-only equality: every CloseScreen must hash the same.
            return 138075837;
        }

        public String toString() {
            return "CloseScreen";
        }
    }

    /**
     * Holds three ints; equality and hash cover all of them, in the order rating, reviewId,
     * orderId.
     */
    public static final class Finish extends ReviewEffect {

        public final int rating;

        public final int reviewId;

        public final int orderId;

        public Finish(int rating, int reviewId, int orderId) {
            super(null);
            this.rating = rating;
            this.reviewId = reviewId;
            this.orderId = orderId;
        }

        public final int getRating() {
            return this.rating;
        }

        public final int getReviewId() {
            return this.reviewId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Finish)) {
                return false;
            }
            Finish finish = (Finish) obj;
            // All three ids must match; two Finish objects with the same rating and reviewId but
            // different orderId are unequal.
            return this.rating == finish.rating && this.reviewId == finish.reviewId && this.orderId == finish.orderId;
        }

        public int hashCode() {
            // Folds with multiplier 31, and Integer.hashCode returns the int itself, so rating 5,
            // reviewId 10 and orderId 3 give (5*31+10)*31+3 = 5118.
            return (((Integer.hashCode(this.rating) * 31) + Integer.hashCode(this.reviewId)) * 31) + Integer.hashCode(this.orderId);
        }

        public String toString() {
            return "Finish(rating=" + this.rating + ", reviewId=" + this.reviewId + ", orderId=" + this.orderId + ")";
        }
    }

    /**
     * Carries no data; compares equal by type and hashes to a constant, like CloseScreen.
     */
    public static final class HideCloseConfirmationOverlay extends ReviewEffect {

        public static final HideCloseConfirmationOverlay INSTANCE = new HideCloseConfirmationOverlay();

        public HideCloseConfirmationOverlay() {
            super(null);
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof HideCloseConfirmationOverlay);
        }

        public int hashCode() {
            return 1287378828;
        }

        public String toString() {
            return "HideCloseConfirmationOverlay";
        }
    }

    /**
     * Parameterless variant; any two OpenCatalog objects are equal, so INSTANCE can stand for all
     * of them.
     */
    public static final class OpenCatalog extends ReviewEffect {

        public static final OpenCatalog INSTANCE = new OpenCatalog();

        public OpenCatalog() {
            super(null);
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof OpenCatalog);
        }

        public int hashCode() {
            return 339654824;
        }

        public String toString() {
            return "OpenCatalog";
        }
    }

    /**
     * Six fields; only listViewedSource may be null, since the constructor checks the three other
     * object parameters.
     */
    public static final class OpenCompanyAchievements extends ReviewEffect {

        public final int companyId;

        public final boolean isTopCompany;

        public final String companyName;

        public final String companyImageUrl;

        public final CompanyScreenSource companyScreenSource;

        public final ListViewedSource listViewedSource;

        public OpenCompanyAchievements(int companyId, boolean isTopCompany, String companyName, String companyImageUrl, CompanyScreenSource companyScreenSource, ListViewedSource listViewedSource) {
            super(null);
            // Each check throws before any field is set if its argument is null, naming the
            // parameter.
            Intrinsics.checkNotNullParameter(companyName, "companyName");
            Intrinsics.checkNotNullParameter(companyImageUrl, "companyImageUrl");
            Intrinsics.checkNotNullParameter(companyScreenSource, "companyScreenSource");
            this.companyId = companyId;
            this.isTopCompany = isTopCompany;
            this.companyName = companyName;
            this.companyImageUrl = companyImageUrl;
            this.companyScreenSource = companyScreenSource;
            // Stored without a null check; equals and hashCode both allow for a null value here.
            this.listViewedSource = listViewedSource;
        }

        public final int getCompanyId() {
            return this.companyId;
        }

        public final String getCompanyImageUrl() {
            return this.companyImageUrl;
        }

        public final String getCompanyName() {
            return this.companyName;
        }

        public final boolean isTopCompany() {
            return this.isTopCompany;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenCompanyAchievements)) {
                return false;
            }
            OpenCompanyAchievements openCompanyAchievements = (OpenCompanyAchievements) obj;
            // Strings are compared by content through Intrinsics.areEqual, while the two source
            // values are compared by reference with ==.
            return this.companyId == openCompanyAchievements.companyId && this.isTopCompany == openCompanyAchievements.isTopCompany && Intrinsics.areEqual(this.companyName, openCompanyAchievements.companyName) && Intrinsics.areEqual(this.companyImageUrl, openCompanyAchievements.companyImageUrl) && this.companyScreenSource == openCompanyAchievements.companyScreenSource && this.listViewedSource == openCompanyAchievements.listViewedSource;
        }

        public int hashCode() {
            // Folds the first five fields with multiplier 31, then multiplies once more so the
            // nullable last field can be added.
            int result = ((((((((Integer.hashCode(this.companyId) * 31) + Boolean.hashCode(this.isTopCompany)) * 31) + this.companyName.hashCode()) * 31) + this.companyImageUrl.hashCode()) * 31) + this.companyScreenSource.hashCode()) * 31;
            ListViewedSource listViewedSource = this.listViewedSource;
            // A null listViewedSource adds 0 to the running result instead of calling hashCode on
            // it.
            return result + (listViewedSource == null ? 0 : listViewedSource.hashCode());
        }

        public String toString() {
            int companyId = this.companyId;
            boolean isTopCompany = this.isTopCompany;
            String companyName = this.companyName;
            String companyImageUrl = this.companyImageUrl;
            CompanyScreenSource companyScreenSource = this.companyScreenSource;
            ListViewedSource listViewedSource = this.listViewedSource;
            return "OpenCompanyAchievements(companyId=" + companyId + ", isTopCompany=" + isTopCompany + ", companyName=" + companyName + ", companyImageUrl=" + companyImageUrl + ", companyScreenSource=" + companyScreenSource + ", listViewedSource=" + listViewedSource + ")";
        }
    }

    /**
     * Single-id variant; hashCode is the companyId itself, so companyId 42 hashes to 42.
     */
    public static final class OpenCompanyScreen extends ReviewEffect {

        public final int companyId;

        public OpenCompanyScreen(int companyId) {
            super(null);
            this.companyId = companyId;
        }

        public final int getCompanyId() {
            return this.companyId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof OpenCompanyScreen) && this.companyId == ((OpenCompanyScreen) obj).companyId;
        }

        public int hashCode() {
            return Integer.hashCode(this.companyId);
        }

        public String toString() {
            return "OpenCompanyScreen(companyId=" + this.companyId + ")";
        }
    }

    /**
     * Carries a long id, so hashing folds the two 32-bit halves: 5000000000 has high word 1 and
     * low word 705032704, which XOR to 705032705.
     */
    public static final class OpenProductCard extends ReviewEffect {

        public final long productId;

        public OpenProductCard(long productId) {
            super(null);
            this.productId = productId;
        }

        public final long getProductId() {
            return this.productId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof OpenProductCard) && this.productId == ((OpenProductCard) obj).productId;
        }

        public int hashCode() {
            return Long.hashCode(this.productId);
        }

        public String toString() {
            return "OpenProductCard(productId=" + this.productId + ")";
        }
    }

    /**
     * Parameterless variant with type-only equality and a fixed hash.
     */
    public static final class OpenProfileSettings extends ReviewEffect {

        public static final OpenProfileSettings INSTANCE = new OpenProfileSettings();

        public OpenProfileSettings() {
            super(null);
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof OpenProfileSettings);
        }

        public int hashCode() {
            return 369183355;
        }

        public String toString() {
            return "OpenProfileSettings";
        }
    }

    /**
     * Parameterless variant; any OpenRules equals INSTANCE.
     */
    public static final class OpenRules extends ReviewEffect {

        public static final OpenRules INSTANCE = new OpenRules();

        public OpenRules() {
            super(null);
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof OpenRules);
        }

        public int hashCode() {
            return -1956153018;
        }

        public String toString() {
            return "OpenRules";
        }
    }

    /**
     * Parameterless variant; any OpenSupport equals INSTANCE and hashes to the same constant.
     */
    public static final class OpenSupport extends ReviewEffect {

        public static final OpenSupport INSTANCE = new OpenSupport();

        public OpenSupport() {
            super(null);
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof OpenSupport);
        }

        public int hashCode() {
            return -2070816674;
        }

        public String toString() {
            return "OpenSupport";
        }
    }

    /**
     * Carries three ints and a ReviewFormMode that must not be null; equality compares all four
     * fields, and mode goes through Intrinsics.areEqual so ReviewFormMode's own equals decides.
     */
    public static final class OpenReviewMode extends ReviewEffect {

        public final int reviewId;

        public final int rating;

        public final int orderId;

        public final ReviewFormMode mode;

        public OpenReviewMode(int reviewId, int rating, int orderId, ReviewFormMode mode) {
            super(null);
            Intrinsics.checkNotNullParameter(mode, "mode");
            this.reviewId = reviewId;
            this.rating = rating;
            this.orderId = orderId;
            this.mode = mode;
        }

        public final ReviewFormMode getMode() {
            return this.mode;
        }

        public final int getOrderId() {
            return this.orderId;
        }

        public final int getReviewId() {
            return this.reviewId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenReviewMode)) {
                return false;
            }
            OpenReviewMode openReviewMode = (OpenReviewMode) obj;
            return this.reviewId == openReviewMode.reviewId && this.rating == openReviewMode.rating && this.orderId == openReviewMode.orderId && Intrinsics.areEqual(this.mode, openReviewMode.mode);
        }

        public int hashCode() {
            // mode.hashCode is called without a null guard because the constructor has already
            // rejected a null mode.
            return (((((Integer.hashCode(this.reviewId) * 31) + Integer.hashCode(this.rating)) * 31) + Integer.hashCode(this.orderId)) * 31) + this.mode.hashCode();
        }

        public String toString() {
            return "OpenTyp(reviewId=" + this.reviewId + ", rating=" + this.rating + ", orderId=" + this.orderId + ", mode=" + this.mode + ")";
        }
    }

    /**
     * Parameterless variant; equality is by type only.
     */
    public static final class ScrollToRatingBlock extends ReviewEffect {

        public static final ScrollToRatingBlock INSTANCE = new ScrollToRatingBlock();

        public ScrollToRatingBlock() {
            super(null);
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof ScrollToRatingBlock);
        }

        public int hashCode() {
            return 1921044193;
        }

        public String toString() {
            return "ScrollToRatingBlock";
        }
    }

    /**
     * Parameterless variant; equality is by type only, with a fixed hash.
     */
    public static final class ScrollToTagBlock extends ReviewEffect {

        public static final ScrollToTagBlock INSTANCE = new ScrollToTagBlock();

        public ScrollToTagBlock() {
            super(null);
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof ScrollToTagBlock);
        }

        public int hashCode() {
            return -272351038;
        }

        public String toString() {
            return "ScrollToTagBlock";
        }
    }

    /**
     * Holds only a ReviewFormMode, which must not be null; equality and hash both delegate to it,
     * so two overlays with equal modes are interchangeable.
     */
    public static final class ShowCloseConfirmationOverlay extends ReviewEffect {

        public final ReviewFormMode context;

        public ShowCloseConfirmationOverlay(ReviewFormMode context) {
            super(null);
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof ShowCloseConfirmationOverlay) && Intrinsics.areEqual(this.context, ((ShowCloseConfirmationOverlay) obj).context);
        }

        public int hashCode() {
            return this.context.hashCode();
        }

        public String toString() {
            return "ShowCloseConfirmationOverlay(context=" + this.context + ")";
        }
    }

    /**
     * Equality is by message content, not identity, so two ShowMessage objects built from equal
     * strings are equal and hash alike.
     */
    public static final class ShowMessage extends ReviewEffect {

        public final String message;

        public ShowMessage(String message) {
            super(null);
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof ShowMessage) && Intrinsics.areEqual(this.message, ((ShowMessage) obj).message);
        }

        public int hashCode() {
            return this.message.hashCode();
        }

        public String toString() {
            return "ShowMessage(message=" + this.message + ")";
        }
    }

    /**
     * Parameterless variant; any ShowNoNetworkMessage equals INSTANCE.
     */
    public static final class ShowNoNetworkMessage extends ReviewEffect {

        public static final ShowNoNetworkMessage INSTANCE = new ShowNoNetworkMessage();

        public ShowNoNetworkMessage() {
            super(null);
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof ShowNoNetworkMessage);
        }

        public int hashCode() {
            return 50333982;
        }

        public String toString() {
            return "ShowNoNetworkMessage";
        }
    }

    /**
     * Parameterless variant with type-only equality.
     */
    public static final class ShowPhoneVerificationPopup extends ReviewEffect {

        public static final ShowPhoneVerificationPopup INSTANCE = new ShowPhoneVerificationPopup();

        public ShowPhoneVerificationPopup() {
            super(null);
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof ShowPhoneVerificationPopup);
        }

        public int hashCode() {
            return -332823673;
        }

        public String toString() {
            return "ShowPhoneVerificationPopup";
        }
    }

    /**
     * Parameterless variant; equality by type, fixed hash.
     */
    public static final class ShowPublishReviewDefaultErrorMessage extends ReviewEffect {

        public static final ShowPublishReviewDefaultErrorMessage INSTANCE = new ShowPublishReviewDefaultErrorMessage();

        public ShowPublishReviewDefaultErrorMessage() {
            super(null);
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof ShowPublishReviewDefaultErrorMessage);
        }

        public int hashCode() {
            return 274685949;
        }

        public String toString() {
            return "ShowPublishReviewDefaultErrorMessage";
        }
    }

    /**
     * Takes the Kotlin DefaultConstructorMarker, which every subclass here passes as null; it is
     * ignored and the no-arg constructor runs.
     */
    public ReviewEffect(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Empty because the base class has no fields to set.
     */
    public ReviewEffect() {
    }
}
