/*
 * Immutable UI model holding one flag, whether the promotion banner is a trial. Equality, hash
 * code and text form all derive from that flag alone, so any two instances with the same value are
 * interchangeable.
 */
package unnamed;

public final class SubscriptionPromoBannerUiModel {
    public final boolean isTrial;

    public SubscriptionPromoBannerUiModel(boolean isTrial) {
        this.isTrial = isTrial;
    }

    public final boolean isTrial() {
        return isTrial;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubscriptionPromoBannerUiModel)) {
            return false;
        }
        SubscriptionPromoBannerUiModel model = (SubscriptionPromoBannerUiModel) o;
        return isTrial == model.isTrial;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isTrial);
    }

    @Override
    public String toString() {
        return "SubscriptionPromoBannerUiModel(isTrial=" + isTrial + ")";
    }
}
