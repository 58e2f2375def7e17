/*
 * Immutable value model made of three non-null parts: the mini shop model, a favorite status and
 * the actions. The constructor rejects nulls, so equals, hashCode and toString read the fields
 * without null checks. stabilityFlags ORs the shared ComposeStability flags with the nested
 * model's flags, so this model's stability reflects its child's.
 */
package unnamed;

import ua.midanor.b2c.core.product.model.FavoriteStatusUiModel;

public final class CompanyUiModel {
    /**
     * Bitwise OR, so any flag set in either ComposeStability.flags or
     * MiniShopInShopUiModel.stabilityFlags is set here.
     */
    public static final int stabilityFlags = ComposeStability.flags | MiniShopInShopUiModel.stabilityFlags;

    public final MiniShopInShopUiModel miniShopInShopUiModel;

    public final FavoriteStatusUiModel favoriteStatus;

    public final CompanyActions actions;

    public CompanyUiModel(MiniShopInShopUiModel miniShopInShopUiModel, FavoriteStatusUiModel favoriteStatusUiModel, CompanyActions companyActions) {
        Intrinsics.checkNotNullParameter(miniShopInShopUiModel, "miniShopInShopUiModel");
        Intrinsics.checkNotNullParameter(favoriteStatusUiModel, "favoriteStatus");
        Intrinsics.checkNotNullParameter(companyActions, "actions");
        this.miniShopInShopUiModel = miniShopInShopUiModel;
        this.favoriteStatus = favoriteStatusUiModel;
        this.actions = companyActions;
    }

    public final CompanyActions getActions() {
        return this.actions;
    }

    public final FavoriteStatusUiModel getFavoriteStatus() {
        return this.favoriteStatus;
    }

    public final MiniShopInShopUiModel getMiniShopInShopUiModel() {
        return this.miniShopInShopUiModel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompanyUiModel)) {
            return false;
        }
        CompanyUiModel companyUiModel = (CompanyUiModel) obj;
        if (!Intrinsics.areEqual(this.miniShopInShopUiModel, companyUiModel.miniShopInShopUiModel)) {
            return false;
        }
        // favoriteStatus is compared by reference with !=, while the other two fields use
        // areEqual.
        if (this.favoriteStatus != companyUiModel.favoriteStatus) {
            return false;
        }
        return Intrinsics.areEqual(this.actions, companyUiModel.actions);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combine: ((mini * 31) + favorite) * 31 + actions, which agrees
        // with equals for the two areEqual fields.
        return (((this.miniShopInShopUiModel.hashCode() * 31) + this.favoriteStatus.hashCode()) * 31) + this.actions.hashCode();
    }

    @Override
    public String toString() {
        return "CompanyUiModel(miniShopInShopUiModel=" + this.miniShopInShopUiModel + ", favoriteStatus=" + this.favoriteStatus + ", actions=" + this.actions + ")";
    }
}
