/*
 * Intent variants for the media listing; the single variant Init carries a product id, and its
 * equality and hashing rest on that id alone.
 */
package ua.midanor.b2c.feature.product.review.media.listing.mvi;

public sealed class ListingIntent {
    public static final class Init extends ListingIntent {
        public final long productId;

        public Init(final long productId) {
            this.productId = productId;
        }

        public final long getProductId() {
            return productId;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ListingIntent.Init)) {
                return false;
            }
            final ListingIntent.Init other = (ListingIntent.Init) o;
            return productId == other.productId;
        }

        @Override
        public int hashCode() {
            // Long.hashCode XORs the two 32-bit halves, so ids 1 and 4294967296 both hash to 1
            // while equals still tells them apart.
            return Long.hashCode(productId);
        }

        @Override
        public String toString() {
            return "Init(productId=" + productId + ")";
        }
    }

}
