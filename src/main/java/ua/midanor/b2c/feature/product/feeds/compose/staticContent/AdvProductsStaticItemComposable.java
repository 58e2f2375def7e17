/*
 * Represents an advertised-products block in the product feed and renders it. The constructor
 * stores the products, an optional see-all card, the block kind and an enabled flag. Identity,
 * padding, placement and feed tag come from the shared defaults in
 * ProductFeedsStaticItemComposable. render turns the single onUserInteraction handler into three
 * callbacks and caches each one in the composer. These callbacks send ProductClick, ProductShown
 * and SeeAllClick interactions, and are passed with the data to AdvProductsBlock.render. The
 * nested AdvProductUiModel and SeeAllCardUiModel are value types compared field by field.
 */
package ua.midanor.b2c.feature.product.feeds.compose.staticContent;

import ua.midanor.b2c.feature.product.feeds.domain.model.staticBlock.StaticBlockKind;
import ua.midanor.b2c.ui.compose.util.LazyListKey;

import unnamed.AdvProductsInteraction;
import unnamed.CartUiModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.Intrinsics;
import unnamed.ItemPaddings;
import unnamed.ItemPlacement;
import unnamed.OC3;
import kotlin.Unit;
import unnamed.pp2;

public final class AdvProductsStaticItemComposable implements ProductFeedsStaticItemComposable {
    /**
     * Copies CartUiModel.CartProductUiModel.$stable. render reads that field again into stableBits
     * and does not use this constant.
     */
    public static final int stableFlag = CartUiModel.CartProductUiModel.$stable;
    public final String itemName = "AdvProductsStaticItem";
    public final OC3 products;
    public final SeeAllCardUiModel seeAllCard;
    public final StaticBlockKind kind;
    public final boolean enabled;

    /**
     * products and kind are handed to Intrinsics.k before assignment; seeAllCard is the only
     * reference argument not passed to it.
     */
    public AdvProductsStaticItemComposable(OC3 products, SeeAllCardUiModel seeAllCard, StaticBlockKind kind, boolean enabled) {
        Intrinsics.k(products, "products");
        Intrinsics.k(kind, "kind");
        this.products = products;
        this.seeAllCard = seeAllCard;
        this.kind = kind;
        this.enabled = enabled;
    }

    /**
     * Wraps a clicked product id in AdvProductsInteraction.ProductClick for onUserInteraction. The
     * lambda remembered in render unboxes the Long before calling this.
     */
    public static final Unit render$lambda$0(Function1 onUserInteraction, long id) {
        onUserInteraction.h(new AdvProductsInteraction.ProductClick(id));
        return Unit.a;
    }

    /**
     * Has the same shape as the click helper but emits ProductShown. Impressions and clicks
     * therefore reach one handler as different interaction types.
     */
    public static final Unit render$lambda$1(Function1 onUserInteraction, long id) {
        onUserInteraction.h(new AdvProductsInteraction.ProductShown(id));
        return Unit.a;
    }

    /**
     * Takes no id, because the see-all card always sends the shared SeeAllClick.INSTANCE.
     */
    public static final Unit render$lambda$2(Function1 onUserInteraction) {
        onUserInteraction.h(AdvProductsInteraction.SeeAllClick.INSTANCE);
        return Unit.a;
    }

    @Override
    public String getName() {
        return this.itemName;
    }

    @Override
    public LazyListKey createLazyListKey() {
        return ProductFeedsStaticItemComposable.ProductFeedsStaticItemComposableDefaults.createLazyListKey(this);
    }

    /**
     * The id is the kind's int hashCode widened to long, and the name is a fixed string. Two ad
     * items of equal kind therefore share both their id and their lazy list key.
     */
    @Override
    public long getId() {
        return ProductFeedsStaticItemComposable.ProductFeedsStaticItemComposableDefaults.kindHashCode(this);
    }

    @Override
    public ItemPaddings getPadding() {
        return ProductFeedsStaticItemComposable.ProductFeedsStaticItemComposableDefaults.defaultPadding(this);
    }

    @Override
    public ItemPlacement getPlacement() {
        return ProductFeedsStaticItemComposable.ProductFeedsStaticItemComposableDefaults.defaultPlacement(this);
    }

    @Override
    public StaticBlockKind getKind() {
        return this.kind;
    }

    @Override
    public String getFeedTag() {
        return ProductFeedsStaticItemComposable.ProductFeedsStaticItemComposableDefaults.feedTag(this);
    }

    @Override
    public void render(Function1 onUserInteraction, pp2 listState, androidx.compose.ui.Modifier modifier, Composer composer, int i) {
        Intrinsics.k(onUserInteraction, "onUserInteraction");
        Intrinsics.k(listState, "listState");
        Intrinsics.k(modifier, "modifier");
        composer.T(99130558);
        if (ComposerKt.H()) {
            ComposerKt.Q(99130558, i, -1, "ua.midanor.b2c.feature.product.feeds.compose.staticContent.AdvProductsStaticItemComposable.View (AdvProductsStaticItemComposable.kt:75)");
        }
        OC3 products = this.products;
        SeeAllCardUiModel seeAllCardUiModel = this.seeAllCard;
        composer.T(27460187);
        // Remembered callbacks are recreated only when onUserInteraction has changed
        int changedBits = (i & 14) ^ 6;
        // changedBits keeps bits 1-3 of i flipped by 6. If i&14 is 0 or 8, the result is 6 or 14,
        // so composer.S is consulted. If i&14 is 4, the result is 2, but (i&6)==4 sets changed
        // directly. If i&14 is 2, the result is 4 and changed stays false.
        boolean changed = changedBits > 4 && composer.S(onUserInteraction) || (i & 6) == 4;
        Object rememberedProductClick = composer.f();
        // A new lambda is built and stored through composer.J when changed is true or when the
        // value from composer.f equals Composer.Companion.a(). Otherwise the earlier instance is
        // reused.
        if (changed || rememberedProductClick == Composer.Companion.a()) {
            rememberedProductClick = (Function1) obj -> {
                return render$lambda$0(onUserInteraction, ((Long) obj).longValue());
            };
            composer.J(rememberedProductClick);
        }
        Function1 onProductClick = (Function1) rememberedProductClick;
        composer.I();
        composer.T(27464858);
        // The second and third slots repeat the same condition on changedBits, each with its own
        // composer.S call.
        boolean changed2 = changedBits > 4 && composer.S(onUserInteraction) || (i & 6) == 4;
        Object rememberedProductShown = composer.f();
        if (changed2 || rememberedProductShown == Composer.Companion.a()) {
            rememberedProductShown = (Function1) obj2 -> {
                return render$lambda$1(onUserInteraction, ((Long) obj2).longValue());
            };
            composer.J(rememberedProductShown);
        }
        Function1 onProductShown = (Function1) rememberedProductShown;
        composer.I();
        composer.T(27469574);
        boolean changed3 = changedBits > 4 && composer.S(onUserInteraction) || (i & 6) == 4;
        Object rememberedSeeAllClick = composer.f();
        if (changed3 || rememberedSeeAllClick == Composer.Companion.a()) {
            rememberedSeeAllClick = (Function0) () -> {
                return render$lambda$2(onUserInteraction);
            };
            composer.J(rememberedSeeAllClick);
        }
        Function0 onSeeAllClick = (Function0) rememberedSeeAllClick;
        composer.I();
        int stableBits = CartUiModel.CartProductUiModel.$stable;
        // The flags OR $stable with i shifted left 12 and masked by 458752 and 3670016, which
        // moves bits 4-9 of i to bits 16-21. For example, i = 16 shifts to 65536, which the first
        // mask keeps.
        AdvProductsBlock.render(products, seeAllCardUiModel, onProductClick, onProductShown, onSeeAllClick, listState, modifier, composer, stableBits | ((i << 12) & 458752) | ((i << 12) & 3670016), 0);
        // ComposerKt.Q at the start and ComposerKt.P here run under the same ComposerKt.H() check,
        // so they occur as a pair.
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.I();
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * One advertised product: id, title, price and an image URL. Only title and price go through
     * Intrinsics.k, and equality covers all four fields.
     */
    public static final class AdvProductUiModel {
        public static final int stableFlag = CartUiModel.CartProductUiModel.$stable;
        public final long id;
        public final String previewImageUrl;
        public final CartUiModel.CartProductUiModel price;
        public final String title;

        public AdvProductUiModel(long id, String title, CartUiModel.CartProductUiModel price, String previewImageUrl) {
            Intrinsics.k(title, "title");
            Intrinsics.k(price, "price");
            this.id = id;
            this.title = title;
            this.price = price;
            this.previewImageUrl = previewImageUrl;
        }

        public final long getId() {
            return this.id;
        }

        public final String getPreviewImageUrl() {
            return this.previewImageUrl;
        }

        public final CartUiModel.CartProductUiModel getPrice() {
            return this.price;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AdvProductUiModel)) {
                return false;
            }
            AdvProductUiModel advProductUiModel = (AdvProductUiModel) other;
            return this.id == advProductUiModel.id && Intrinsics.f(this.title, advProductUiModel.title) && Intrinsics.f(this.price, advProductUiModel.price) && Intrinsics.f(this.previewImageUrl, advProductUiModel.previewImageUrl);
        }

        @Override
        public int hashCode() {
            // Uses the usual fold with multiplier 31, starting from Long.hashCode(id). A null
            // previewImageUrl contributes 0, so a model without an image still hashes.
            return (((((Long.hashCode(this.id) * 31) + this.title.hashCode()) * 31) + this.price.hashCode()) * 31) + (this.previewImageUrl == null ? 0 : this.previewImageUrl.hashCode());
        }

        @Override
        public String toString() {
            return "AdvProductUiModel(id=" + this.id + ", title=" + this.title + ", price=" + this.price + ", previewImageUrl=" + this.previewImageUrl + ")";
        }
    }

    /**
     * The see-all card model, whose equality, hash and text form depend only on its title.
     */
    public static final class SeeAllCardUiModel {
        public final String title;

        public SeeAllCardUiModel(String title) {
            Intrinsics.k(title, "title");
            this.title = title;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SeeAllCardUiModel)) {
                return false;
            }
            return Intrinsics.f(this.title, ((SeeAllCardUiModel) other).title);
        }

        @Override
        public int hashCode() {
            return this.title.hashCode();
        }

        @Override
        public String toString() {
            return "SeeAllCardUiModel(title=" + this.title + ")";
        }
    }
}
