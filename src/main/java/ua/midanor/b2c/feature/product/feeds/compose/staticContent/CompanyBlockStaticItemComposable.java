/*
 * Shows a company block in the product feed, either with loaded company details or as a
 * placeholder. The CompanyInfo subtype chooses both the feed tag and which ConfigMapper renderer
 * runs. The name includes the runtime class of companyInfo, so the two states produce different
 * lazy list keys. The other members come from the shared defaults.
 */
package ua.midanor.b2c.feature.product.feeds.compose.staticContent;

import kotlin.NoWhenBranchMatchedException;

import ua.midanor.b2c.feature.product.feeds.domain.model.staticBlock.StaticBlockKind;
import ua.midanor.b2c.ui.compose.util.LazyListKey;

import unnamed.CompanyFullInfo;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import unnamed.Intrinsics;
import unnamed.ItemPaddings;
import unnamed.ItemPlacement;
import unnamed.pp2;

public final class CompanyBlockStaticItemComposable implements ProductFeedsStaticItemComposable {
    /**
     * Expected to be a Content or a Skeleton. Any other subclass makes both getFeedTag and render
     * throw NoWhenBranchMatchedException.
     */
    public final CompanyInfo companyInfo;
    public final String name;
    public final StaticBlockKind kind;
    public final boolean enabled;

    public CompanyBlockStaticItemComposable(CompanyInfo companyInfo, StaticBlockKind kind, boolean enabled) {
        Intrinsics.k(companyInfo, "companyInfo");
        Intrinsics.k(kind, "kind");
        this.companyInfo = companyInfo;
        this.kind = kind;
        this.enabled = enabled;
        // Concatenating getClass() appends "class " and the full class name. Content and Skeleton
        // items therefore get different names, and so different keys, even though they share the
        // kind-based id.
        this.name = "CompanyBlockStaticItem" + companyInfo.getClass();
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public LazyListKey createLazyListKey() {
        return ProductFeedsStaticItemComposableDefaults.createLazyListKey(this);
    }

    @Override
    public long getId() {
        return ProductFeedsStaticItemComposableDefaults.kindHashCode(this);
    }

    @Override
    public ItemPaddings getPadding() {
        return ProductFeedsStaticItemComposableDefaults.defaultPadding(this);
    }

    @Override
    public ItemPlacement getPlacement() {
        return ProductFeedsStaticItemComposableDefaults.defaultPlacement(this);
    }

    @Override
    public StaticBlockKind getKind() {
        return this.kind;
    }

    @Override
    public String getFeedTag() {
        // Content uses a fixed tag instead of the default "ProductFeeds" plus name, which would
        // contain the class text. Skeleton returns null.
        if (this.companyInfo instanceof CompanyInfo.Content) {
            return "ProductFeedsCompanyBlockStaticItem";
        } else {
            if (!(this.companyInfo instanceof CompanyInfo.Skeleton)) {
                throw new NoWhenBranchMatchedException();
            }
            return null;
        }
    }

    @Override
    public void render(Function1 onUserInteraction, pp2 listState, androidx.compose.ui.Modifier modifier, Composer composer, int i) {
        Intrinsics.k(onUserInteraction, "onUserInteraction");
        Intrinsics.k(listState, "listState");
        Intrinsics.k(modifier, "modifier");
        composer.T(2075208846);
        if (ComposerKt.H()) {
            ComposerKt.Q(2075208846, i, -1, "ua.midanor.b2c.feature.product.feeds.compose.staticContent.CompanyBlockStaticItemComposable.View (CompanyBlockStaticItemComposable.kt:44)");
        }
        if (this.companyInfo instanceof CompanyInfo.Content) {
            composer.T(2036063908);
            // Builds the flags as ((i<<3)&112) | (i&896), which moves bits 1-3 of i to bits 4-6
            // and keeps bits 7-9. For example, i = 2 becomes 16.
            ConfigMapper.renderContent((CompanyInfo.Content) this.companyInfo, onUserInteraction, modifier, composer, ((i << 3) & 112) | (i & 896), 0);
            composer.I();
        } else {
            // This branch compares against Skeleton.INSTANCE, whereas getFeedTag uses instanceof.
            // Before the throw, the matching composer.T and composer.I calls still run.
            if (!Intrinsics.f(this.companyInfo, CompanyInfo.Skeleton.INSTANCE)) {
                composer.T(2036061961);
                composer.I();
                throw new NoWhenBranchMatchedException();
            }
            composer.T(2036069515);
            // (i >> 6) & 14 moves bits 7-9 of i down to bits 1-3. For example, i = 128 becomes 2.
            ConfigMapper.renderSkeleton(modifier, composer, (i >> 6) & 14, 0);
            composer.I();
        }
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
     * The base of the two company states. Subclasses call super(null), which selects the
     * DefaultConstructorMarker overload, and that overload delegates to the no-argument
     * constructor.
     */
    public static abstract class CompanyInfo {
        public CompanyInfo() {
        }

        /**
         * Loaded company details. Equality and hash depend only on fullInfo, so two Content values
         * with equal details are interchangeable.
         */
        public final static class Content extends CompanyInfo {
            public final CompanyFullInfo fullInfo;

            public Content(CompanyFullInfo fullInfo) {
                super(null);
                Intrinsics.k(fullInfo, "fullInfo");
                this.fullInfo = fullInfo;
            }

            public final CompanyFullInfo getFullInfo() {
                return this.fullInfo;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Content)) {
                    return false;
                }
                Content content = (Content) other;
                return Intrinsics.f(this.fullInfo, content.fullInfo);
            }

            @Override
            public int hashCode() {
                return this.fullInfo.hashCode();
            }

            @Override
            public String toString() {
                return "Content(fullInfo=" + this.fullInfo + ")";
            }
        }

        /**
         * The placeholder state. Any two Skeleton objects are equal through instanceof and share a
         * fixed hash, although the public constructor allows instances besides INSTANCE.
         */
        public static final class Skeleton extends CompanyInfo {
            public static final Skeleton INSTANCE = new Skeleton();

            public Skeleton() {
                super(null);
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof Skeleton);
            }

            @Override
            public int hashCode() {
                return 2128615927;
            }

            @Override
            public String toString() {
                return "Skeleton";
            }
        }

        public CompanyInfo(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
