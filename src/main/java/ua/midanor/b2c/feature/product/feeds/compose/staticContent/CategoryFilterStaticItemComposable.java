/*
 * Represents a category filter row in the product feed. It holds a list of categories, a block
 * kind and an enabled flag, and takes id, key, padding, placement and tag from the shared
 * defaults. render caches one callback that turns a category string into a CategoryClick
 * interaction. It then passes the list, the callback and the list state to
 * CategoryFilterStaticItemRender.
 */
package ua.midanor.b2c.feature.product.feeds.compose.staticContent;

import java.util.List;

import ua.midanor.b2c.feature.product.feeds.domain.model.staticBlock.StaticBlockKind;
import ua.midanor.b2c.ui.compose.util.LazyListKey;

import unnamed.CategoryFilterInteraction;
import unnamed.CategoryFilterStaticItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function1;
import unnamed.Intrinsics;
import unnamed.ItemPaddings;
import unnamed.ItemPlacement;
import kotlin.Unit;
import unnamed.pp2;

public final class CategoryFilterStaticItemComposable implements ProductFeedsStaticItemComposable {
    public final String name;
    /**
     * A raw List handed unchanged to CategoryFilterStaticItemRender. The callback built in render
     * receives each selection as a String.
     */
    public final List categories;
    public final StaticBlockKind kind;
    public final boolean enabled;

    public CategoryFilterStaticItemComposable(List categories, StaticBlockKind kind, boolean enabled) {
        Intrinsics.k(categories, "categories");
        Intrinsics.k(kind, "kind");
        this.categories = categories;
        this.kind = kind;
        this.enabled = enabled;
        this.name = "CategoryFilterStaticItem";
    }

    /**
     * Converts the string the renderer reports into CategoryFilterInteraction.CategoryClick and
     * sends it to onUserInteraction.
     */
    private static final Unit render$lambda$0(Function1 onUserInteraction, String str) {
        Intrinsics.k(str, "it");
        onUserInteraction.h(new CategoryFilterInteraction.CategoryClick(str));
        return Unit.a;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public LazyListKey createLazyListKey() {
        return ProductFeedsStaticItemComposable.ProductFeedsStaticItemComposableDefaults.createLazyListKey(this);
    }

    @Override
    public long getId() {
        // Equal kinds give equal ids, and the name is always "CategoryFilterStaticItem". Two
        // filter items of the same kind would therefore produce the same lazy list key.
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
        composer.T(-183878270);
        if (ComposerKt.H()) {
            ComposerKt.Q(-183878270, i, -1, "ua.midanor.b2c.feature.product.feeds.compose.staticContent.CategoryFilterStaticItemComposable.View (CategoryFilterStaticItemComposable.kt:36)");
        }
        List list = this.categories;
        composer.T(1411250650);
        // The remembered callback is recreated only when onUserInteraction has changed
        boolean changed = ((i & 14) ^ 6) > 4 && composer.S(onUserInteraction) || (i & 6) == 4;
        Object remembered = composer.f();
        if (changed || remembered == Composer.Companion.a()) {
            remembered = (Function1) obj -> {
                return render$lambda$0(onUserInteraction, (String) obj);
            };
            composer.J(remembered);
        }
        composer.I();
        // (i << 3) & 8064 moves bits 4-9 of i to bits 7-12. For example, i = 16 becomes 128.
        CategoryFilterStaticItemKt.CategoryFilterStaticItemRender(list, (Function1) remembered, listState, modifier, composer, (i << 3) & 8064, 0);
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.I();
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }
}
