/*
 * Immutable row model for an order-history entry, holding company and order ids, product text and
 * an optional image link, with value-based equals and hashCode over all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChatUiModelOrderHistoryItem {
    public final int companyId;
    public final int id;
    public final String imageUrl;
    public final String productsText;

    /**
     * Only productsText is null-checked; imageUrl may be null and is stored as given. The
     * parameter order differs from the field declaration order.
     */
    public ChatUiModelOrderHistoryItem(int companyId, int id, String productsText, String imageUrl) {
        Intrinsics.checkNotNullParameter(productsText, "productsText");
        this.companyId = companyId;
        this.id = id;
        this.productsText = productsText;
        this.imageUrl = imageUrl;
    }

    public final int getCompanyId() {
        return this.companyId;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getProductsText() {
        return this.productsText;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatUiModelOrderHistoryItem)) {
            return false;
        }
        ChatUiModelOrderHistoryItem chatUiModelOrderHistoryItem = (ChatUiModelOrderHistoryItem) other;
        return this.companyId == chatUiModelOrderHistoryItem.companyId && this.id == chatUiModelOrderHistoryItem.id && Intrinsics.areEqual(this.productsText, chatUiModelOrderHistoryItem.productsText) && Intrinsics.areEqual(this.imageUrl, chatUiModelOrderHistoryItem.imageUrl);
    }

    public int hashCode() {
        // Combines companyId, id and productsText, then multiplies by 31 once more so imageUrl can
        // be added last. Example: part hashes 1, 2 and 3 give ((1*31+2)*31+3)*31 = 31806 before
        // imageUrl is added.
        int productsTextHash = ((((Integer.hashCode(this.companyId) * 31) + Integer.hashCode(this.id)) * 31) + this.productsText.hashCode()) * 31;
        String imageUrl = this.imageUrl;
        // A null imageUrl adds 0, so it hashes the same as an image link whose own hash is 0.
        return productsTextHash + (imageUrl == null ? 0 : imageUrl.hashCode());
    }

    public String toString() {
        return "ChatUiModelOrderHistoryItem(companyId=" + this.companyId + ", id=" + this.id + ", productsText=" + this.productsText + ", imageUrl=" + this.imageUrl + ")";
    }
}
