/*
 * Pairs an item key, which may be null, with the composable content used to animate it, and
 * compares items by both.
 */
package unnamed;

public final class FadeInFadeOutAnimationItem {
    public final Object key;
    public final ComposableItemContent transition;

    public FadeInFadeOutAnimationItem(Object key, ComposableItemContent transition) {
        this.key = key;
        this.transition = transition;
    }

    public final Object getKey() {
        return this.key;
    }

    public final ComposableItemContent getTransition() {
        return this.transition;
    }

    /**
     * Returns the same key as getKey.
     */
    public final Object getItemKey() {
        return this.key;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FadeInFadeOutAnimationItem)) {
            return false;
        }
        FadeInFadeOutAnimationItem fadeInFadeOutAnimationItem = (FadeInFadeOutAnimationItem) other;
        // Keys compare with null-aware equality, so two null keys match.
        if (!Intrinsics.areEqual(this.key, fadeInFadeOutAnimationItem.key)) {
            return false;
        }
        return Intrinsics.areEqual(this.transition, fadeInFadeOutAnimationItem.transition);
    }

    public int hashCode() {
        Object key = this.key;
        // A null key contributes 0, so the hash is then just transition.hashCode(); transition
        // must be non-null here or this throws NullPointerException.
        return ((key == null ? 0 : key.hashCode()) * 31) + this.transition.hashCode();
    }

    public String toString() {
        return "FadeInFadeOutAnimationItem(key=" + this.key + ", transition=" + this.transition + ")";
    }
}
