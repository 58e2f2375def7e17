/*
 * Main-page block UI model identified only by its BlockKey; equality, hash and text form are all
 * derived from that key.
 */
package unnamed;

import ua.midanor.b2c.feature.main.page.analytics.BlockKey;

public final class OrderWithoutReviewBlockUiModel implements BlockUiModel {
    public final BlockKey key;

    public OrderWithoutReviewBlockUiModel(BlockKey blockKey) {
        // The key is checked here, which lets hashCode call key.hashCode() without a null check.
        Checks.requireParam(blockKey, "key");
        this.key = blockKey;
    }

    @Override
    public BlockKey getKey() {
        return this.key;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderWithoutReviewBlockUiModel)) {
            return false;
        }
        OrderWithoutReviewBlockUiModel orderWithoutReviewBlockUiModel = (OrderWithoutReviewBlockUiModel) obj;
        // Keys are compared with ==, by identity, so two models are equal only when they hold the
        // same BlockKey instance.
        return this.key == orderWithoutReviewBlockUiModel.key;
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return "OrderWithoutReviewBlockUiModel(key=" + this.key + ")";
    }
}
