/*
 * Renders one product card for the cart's complementary feed. The card is a clickable column
 * holding an image box, the product name, the price, a weighted spacer, the action button and
 * bottom spacing. A tap on the card and a tap on the button both send a ProductItemClicked intent
 * with the feed id to actionHandler; only the interaction type differs. renderProductCell records
 * which arguments changed and skips its body when none did. It then registers a restart lambda
 * that re-enters through renderProductCellRecompose. invokeRenderProductCell forwards its
 * arguments unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import ua.midanor.b2c.core.design.composable.button.ButtonShape;
import ua.midanor.b2c.core.design.composable.button.ButtonSize;
import ua.midanor.b2c.core.design.composable.button.ButtonType;
import ua.midanor.b2c.core.product.composable.price.PriceOrder;
import ua.midanor.b2c.core.product.composable.price.PriceSize;
import ua.midanor.b2c.core.vertical.product.block.mvi.VerticalProductBlockIntent;

public abstract class CartProductCellComposables {

    /**
     * changedFlags holds one 3-bit slot per parameter: the id at bits 1–2, name at 4–5, image URL
     * at 7–8, UI model at 10–11, action state at 13–14, handler at 16–17 and modifier at 19–20.
     * defaultFlags has one bit per parameter, from 1 for the id up to 0x40 for the modifier. A set
     * default bit fills that slot with both bits without asking the composer.
     */
    public static final void renderProductCell(long productFeedItemId, String productName, String productImageUrl,
            ProductUiModels.CartProductUiModel productUiModel,
            ComplementaryProductState.ActionButton.CartActionState actionState, Function1 actionHandler,
            Modifier modifier, Composer composer, int changedFlags, int defaultFlags) {
        int dirty = changedFlags;
        // Every path, the skip branch included, reaches endRestartGroup at the end, so this group
        // always closes.
        Composer restartComposer = composer.startRestartGroup(-1879039984);
        // Collect the changed bits of every parameter that was not passed as already known.
        if ((defaultFlags & 1) != 0) {
            // With default bit 1 set, the id slot becomes 6 and the composer is not asked about
            // the id.
            dirty = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            // The composer is asked only when the caller left the slot at zero. The answer is 4
            // when the value differs from the one stored last time and 2 when it does not.
            dirty = (restartComposer.changed(productFeedItemId) ? 4 : 2) | changedFlags;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            dirty |= restartComposer.changed(productName) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            dirty |= restartComposer.changed(productImageUrl) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            // Bit 0x1000 in changedFlags switches the UI model comparison from changed to
            // changedInstance.
            dirty |= ((changedFlags & 0x1000) == 0 ? restartComposer.changed(productUiModel)
                    : restartComposer.changedInstance(productUiModel)) ? 2048 : 1024;
        }
        if ((defaultFlags & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= restartComposer.changed(actionState) ? 16384 : 8192;
        }
        if ((defaultFlags & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changedFlags & 0x30000) == 0) {
            dirty |= restartComposer.changedInstance(actionHandler) ? 131072 : 65536;
        }
        // The slot is marked here, but Modifier.Companion is swapped in only when the body
        // actually runs.
        int modifierDefault = defaultFlags & 0x40;
        Modifier cellModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180000;
            cellModifier = modifier;
        } else if ((0x180000 & changedFlags) == 0) {
            cellModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 1048576 : 524288;
        } else {
            cellModifier = modifier;
        }
        // The mask keeps bit 0 and the lower bit of every slot. The body is skipped only when bit
        // 0 is clear and every slot has its lower bit set, that is, value 2 or 6. For example, a
        // new productName puts 32 into the name slot, bit 4 is then missing, the test fails and
        // the card is redrawn.
        if ((dirty & 0x92493) == 599186 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                cellModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1879039984, dirty, -1,
                        "ua.midanor.b2c.feature.cart.complementary.feeds.presentation.model.ProductCell (SpecifiedCartComplementaryProductUiModel.kt:93)");
            }
            Modifier taggedCard = TestTagKt.testTag(cellModifier, "productCard");
            AppTheme appTheme = AppTheme.INSTANCE;
            int themeFlags = AppTheme.DEFAULT_FLAGS;
            // The tagged modifier is clipped to the theme's card shape before the theme's card
            // background is applied.
            Modifier cardBackground = androidx.compose.foundation.a.d(
                    Clipping.clip(taggedCard, appTheme.getShapes(restartComposer, themeFlags).getCardShape()),
                    appTheme.getColors(restartComposer, themeFlags).getCardBackground(), null, 2, null);
            restartComposer.startReplaceGroup(-687987919);
            // handlerBits equals 131072 only when actionHandler changed, and idBits equals 4 only
            // when the id changed. A defaulted id has slot value 6, so it never invalidates the
            // cached click lambda.
            int handlerBits = 0x70000 & dirty;
            int idBits = dirty & 0xe;
            int cardClickInvalid = (handlerBits == 131072 ? 1 : 0) | (idBits == 4 ? 1 : 0);
            Object cardClick = restartComposer.rememberedValue();
            // On first composition the slot holds Composer's empty marker, so a lambda is always
            // created once. After that it is rebuilt only when the handler or the id changed.
            if (cardClickInvalid != 0 || cardClick == Composer.Companion.getEmpty()) {
                cardClick = (Function0) () -> onProductCardClick(actionHandler, productFeedItemId);
                restartComposer.updateRememberedValue(cardClick);
            }
            Function0 onCardClick = (Function0) cardClick;
            restartComposer.endReplaceGroup();
            Modifier clickableCard = androidx.compose.foundation.b.d(cardBackground, false, null, null, onCardClick, 7,
                    null);
            androidx.compose.foundation.layout.c.m verticalArrangement = androidx.compose.foundation.layout.c.a.f();
            Alignment.Companion alignments = Alignment.Companion;
            // The column's measure policy uses start horizontal alignment and is computed before
            // its layout node is opened.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.f.a(verticalArrangement,
                    alignments.getStart(), restartComposer, 0);
            int columnKeyHash = Composables.currentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnModifier = androidx.compose.ui.c.e(restartComposer, clickableCard);
            androidx.compose.ui.node.c.a nodeFactories = androidx.compose.ui.node.c.o;
            Function0 columnConstructor = nodeFactories.a();
            // Nodes can be emitted only through an applier, so a missing applier goes to
            // Composables.invalidApplier before the node starts.
            if (restartComposer.getApplier() == null) {
                Composables.invalidApplier();
            }
            restartComposer.startReusableNode();
            // While inserting, a new column node is created from the factory; on recomposition the
            // existing node is reused instead.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = ComposerUpdater.wrap(restartComposer);
            ComposerUpdater.set(columnUpdater, columnPolicy, nodeFactories.e());
            ComposerUpdater.set(columnUpdater, columnLocals, nodeFactories.g());
            Function2 setColumnKeyHash = nodeFactories.b();
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered one, which avoids redundant node updates.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            ComposerUpdater.set(columnUpdater, columnModifier, nodeFactories.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // A second node, a top-start box, is opened inside the column to hold the product
            // image.
            Modifier boxModifier = androidx.compose.foundation.layout.v.h(modifierCompanion, 0.0F, 1, null);
            MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(alignments.getTopStart(), false);
            int boxKeyHash = Composables.currentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedBoxModifier = androidx.compose.ui.c.e(restartComposer, boxModifier);
            Function0 boxConstructor = nodeFactories.a();
            if (restartComposer.getApplier() == null) {
                Composables.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = ComposerUpdater.wrap(restartComposer);
            ComposerUpdater.set(boxUpdater, boxPolicy, nodeFactories.e());
            ComposerUpdater.set(boxUpdater, boxLocals, nodeFactories.g());
            Function2 setBoxKeyHash = nodeFactories.b();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            ComposerUpdater.set(boxUpdater, materializedBoxModifier, nodeFactories.f());
            // The image gets a 110 dp dimension and center alignment inside the box, and carries
            // the productImage test tag.
            Modifier imageModifier = TestTagKt.testTag(androidx.compose.foundation.layout.e.a.b(
                    androidx.compose.foundation.layout.d.b(androidx.compose.foundation.layout.v.k(modifierCompanion,
                            0.0F, Dp.of(110), 1, null), 1.0F, false, 2, null),
                    alignments.getCenter()), "productImage");
            ContentScale imageScale = ContentScale.Companion.getFit();
            int placeholder = Drawables.productPlaceholder;
            // The same placeholder painter is passed twice. dirty >> 6 & 0xe moves the image URL
            // slot from bits 7–8 down to bits 1–2, the first-argument slot of AsyncImage.show.
            AsyncImage.show(productImageUrl, null, imageModifier, PainterResources.painterResource(placeholder, restartComposer, 0),
                    PainterResources.painterResource(placeholder, restartComposer, 0), null, null, null, null, null,
                    imageScale, 0.0F, null, 0, false, null, restartComposer, dirty >> 6 & 0xe | 0x30, 6, 64480);
            // This closes the box, so every later child belongs to the column.
            restartComposer.endNode();
            // This 8 dp value is reused for the gap spacers and for the name, price and button
            // modifiers.
            float spacing = 8;
            Spacers.spacer(androidx.compose.foundation.layout.v.i(modifierCompanion, Dp.of(spacing)), restartComposer, 6);
            Modifier nameModifier = TestTagKt.testTag(androidx.compose.foundation.layout.r.k(
                    androidx.compose.foundation.layout.v.h(modifierCompanion, 0.0F, 1, null), Dp.of(spacing), 0.0F, 2,
                    null), "productName");
            androidx.compose.ui.text.p nameStyle = appTheme.getTypography(restartComposer, themeFlags).getBodyStyle();
            // dirty >> 3 & 0xe moves the name slot from bits 4–5 into the first-argument slot of
            // Texts.text.
            Texts.text(productName, nameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    TextOverflow.Companion.getEllipsis(), false, 2, 2, null, nameStyle, restartComposer,
                    dirty >> 3 & 0xe | 0x30, 27696, 38908);
            Spacers.spacer(androidx.compose.foundation.layout.v.i(modifierCompanion, Dp.of(4)), restartComposer, 6);
            Modifier priceModifier = TestTagKt.testTag(androidx.compose.foundation.layout.r.k(
                    androidx.compose.foundation.layout.v.h(modifierCompanion, 0.0F, 1, null), Dp.of(spacing), 0.0F, 2,
                    null), "productPrice");
            // dirty >> 9 & 0xe moves the UI model slot from bits 10–11 into the first-argument
            // slot of the price call.
            PriceComposables.price(productUiModel, PriceOrder.DISCOUNT_BELOW, PriceSize.SIZE_S, priceModifier, null,
                    false, restartComposer,
                    ProductUiModels.CartProductUiModel.STABLE_FLAGS | 0x30db0 | dirty >> 9 & 0xe, 16);
            // Pushes the action button to the bottom of the card.
            Spacers.spacer(ColumnScope.weight(columnScope, modifierCompanion, 1.0F, false, 2, null), restartComposer, 0);
            Spacers.spacer(androidx.compose.foundation.layout.v.i(modifierCompanion, Dp.of(spacing)), restartComposer, 6);
            Modifier buttonModifier = androidx.compose.foundation.layout.r.k(
                    androidx.compose.foundation.layout.v.h(modifierCompanion, 0.0F, 1, null), Dp.of(spacing), 0.0F, 2,
                    null);
            ButtonType type = ButtonType.SECONDARY;
            ButtonShape shape = ButtonShape.PILL;
            ButtonSize size = ButtonSize.SMALL;
            // Button text and enabled state are read from actionState on each composition of the
            // body, so a new state object updates the button.
            String buttonText = actionState.getText();
            boolean buttonEnabled = actionState.isEnabled();
            restartComposer.startReplaceGroup(-1366074511);
            // The button lambda uses the same invalidation rule as the card lambda but is cached
            // in its own replace group.
            int buttonClickInvalid = (handlerBits == 131072 ? 1 : 0) | (idBits == 4 ? 1 : 0);
            Object buttonClick = restartComposer.rememberedValue();
            if (buttonClickInvalid != 0 || buttonClick == Composer.Companion.getEmpty()) {
                buttonClick = (Function0) () -> onActionButtonClick(actionHandler, productFeedItemId);
                restartComposer.updateRememberedValue(buttonClick);
            }
            Function0 onButtonClick = (Function0) buttonClick;
            restartComposer.endReplaceGroup();
            Buttons.button(onButtonClick, buttonModifier, buttonText, null, null, buttonEnabled, false, null, null,
                    shape, type, null, size, restartComposer, 805306416, 390, 2520);
            Spacers.spacer(androidx.compose.foundation.layout.v.i(modifierCompanion, Dp.of(spacing)), restartComposer, 6);
            // This closes the column opened for the card; the box was closed earlier.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope lets this card be recomposed on its own; the lambda calls back with the
        // arguments of this call.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // In the skip branch this is still the caller's modifier. Otherwise it may already be
            // Modifier.Companion.
            Modifier finalModifier = cellModifier;
            updateScope.updateScope((scopeComposer, scopeFlags) -> renderProductCellRecompose(productFeedItemId,
                    productName, productImageUrl, productUiModel, actionState, actionHandler, finalModifier,
                    changedFlags, defaultFlags, (Composer) scopeComposer, (Integer) scopeFlags));
        }
    }

    /**
     * Card taps report the PRODUCT_CARD interaction type for the given feed id.
     */
    public static final Unit onProductCardClick(Function1 actionHandler, long feedId) {
        actionHandler.invoke(new VerticalProductBlockIntent.ProductItemClicked(feedId,
                VerticalProductBlockIntent.ProductItemClicked.InteractionType.PRODUCT_CARD));
        return Unit.INSTANCE;
    }

    /**
     * Button taps report ACTION_BUTTON, so the handler can tell them apart from card taps carrying
     * the same feed id.
     */
    public static final Unit onActionButtonClick(Function1 actionHandler, long feedId) {
        actionHandler.invoke(new VerticalProductBlockIntent.ProductItemClicked(feedId,
                VerticalProductBlockIntent.ProductItemClicked.InteractionType.ACTION_BUTTON));
        return Unit.INSTANCE;
    }

    /**
     * Sets bit 0 of changedFlags before passing them through RecomposeScopes.updateChangedFlags,
     * then re-runs renderProductCell with the original defaultFlags.
     */
    public static final Unit renderProductCellRecompose(long feedId, String productName, String productImageUrl,
            ProductUiModels.CartProductUiModel productUiModel,
            ComplementaryProductState.ActionButton.CartActionState actionState, Function1 actionHandler,
            Modifier modifier, int changedFlags, int defaultFlags, Composer composer, int recomposeFlags) {
        renderProductCell(feedId, productName, productImageUrl, productUiModel, actionState, actionHandler, modifier,
                composer, RecomposeScopes.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    public static final void invokeRenderProductCell(long feedId, String productName, String productImageUrl,
            ProductUiModels.CartProductUiModel productUiModel,
            ComplementaryProductState.ActionButton.CartActionState actionState, Function1 actionHandler,
            Modifier modifier, Composer composer, int changedFlags, int defaultFlags) {
        renderProductCell(feedId, productName, productImageUrl, productUiModel, actionState, actionHandler, modifier,
                composer, changedFlags, defaultFlags);
    }
}
