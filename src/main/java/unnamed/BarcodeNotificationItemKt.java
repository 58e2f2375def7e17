/*
 * Renders an order notification row that adds a barcode line to the shared order item layout.
 * BarcodeNotificationItem hands the modifier, item, enabled flag and the open and delete callbacks
 * to OrderNotificationItemKt.OrderNotificationItem. It also supplies a content lambda that draws a
 * spacer and then a clickable row holding the delivery-type icon, the item's text and a trailing
 * vector icon. Tapping that row calls onCopyBarcodeClicked. The dirty bitmask built first decides
 * whether the whole call can be skipped, and the two static helpers re-enter the composable with
 * recorded arguments.
 */
package unnamed;
import androidx.compose.runtime.Updater;
import kotlin.Unit;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;

import ua.midanor.b2c.core.delivery.PostalType;
import ua.midanor.b2c.core.delivery.PostalTypeConverter;
import ua.midanor.b2c.feature.notification.center.bak.localisation.FeatureNotificationCenterBakStringResource;

public abstract class BarcodeNotificationItemKt {
    /**
     * Delegates with identical arguments to barcodeNotificationItem, which re-enters the
     * composable.
     */
    public static Unit renderBarcodeNotificationItem(androidx.compose.ui.e modifier, OrderNotificationItem item, boolean enabled, Function0 onClick, Function0 onDeleteClick, Function0 onCopyBarcodeClicked, int changed, int defaults, Composer composer, int force) {
        return barcodeNotificationItem(modifier, item, enabled, onClick, onDeleteClick, onCopyBarcodeClicked, changed, defaults, composer, force);
    }

    /**
     * Each parameter owns a slot of bits in changed and dirty. For a slot the caller left blank,
     * the composer compares the argument with the previous one: it sets the higher bit (4, 32,
     * 256, 2048, 16384, 131072) when the argument differs and the lower bit (2, 16, 128, 1024,
     * 8192, 65536) when it matches. A set bit in defaults fills its slot completely, so no
     * comparison is made. The four null checks throw before any group is opened.
     */
    public static final void BarcodeNotificationItem(androidx.compose.ui.e modifier, OrderNotificationItem item, boolean enabled, Function0 onClick, Function0 onDeleteClick, Function0 onCopyBarcodeClicked, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onDeleteClick, "onDeleteClick");
        Intrinsics.checkNotNullParameter(onCopyBarcodeClicked, "onCopyBarcodeClicked");
        Composer restartComposer = composer.startRestartGroup(-1938687810);
        // Bit 1 of defaults means the caller omitted modifier. The default is substituted only in
        // the non-skipping branch, so actualModifier holds the passed value until then.
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.e actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            // Bit 64 of changed chooses changedInstance instead of changed when comparing item.
            dirty |= ((changed & 64) == 0 ? restartComposer.changed(item) : restartComposer.changedInstance(item)) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(enabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.changedInstance(onDeleteClick) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= restartComposer.changedInstance(onCopyBarcodeClicked) ? 131072 : 65536;
        }
        // Skipping needs each slot's lower (unchanged) bit set and bit 0 clear. For example,
        // changed = 0, defaults = 0 and all six arguments equal to last time give
        // 2+16+128+1024+8192+65536 = 74898, so the previous output is kept if the composer allows
        // skipping.
        if ((dirty & 74899) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.e.a_4;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1938687810, dirty, -1, "ua.midanor.b2c.feature.notificationcenter.bak.orders.compose.list.BarcodeNotificationItem (BarcodeNotificationItem.kt:40)");
            }
            // onCopyBarcodeClicked is not passed to OrderNotificationItem; it reaches the screen
            // only through the captured content lambda. The trailing flags copy the first five
            // parameter slots straight from dirty, OR in 196608 for the lambda argument, and add
            // PostalType.$stable shifted left by 3.
            OrderNotificationItemKt.OrderNotificationItem(actualModifier, item, enabled, onClick, onDeleteClick, ComposableLambdaKt.rememberComposableLambda(-858067950, true, new Function3() {
                // Target of the remembered click handler; runs the captured callback and returns
                // Unit.
                private static final Unit copyBarcode(Function0 onCopy) {
                    onCopy.invoke();
                    return Unit.INSTANCE;
                }

                // Sets the node's semantic text to the localized barcode description and gives it
                // a test tag. contentDescription is read in the enclosing composition.
                public static final Unit applySemantics(String contentDescription, SemanticsScope semantics) {
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    SemanticsProperties.setText(semantics, new androidx.compose.ui.text.b(contentDescription, null, null, 6, null));
                    SemanticsProperties.tag(semantics, "orderNotificationItemOpinionButton");
                    return Unit.INSTANCE;
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    content((OrderNotificationItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                // Skips when bit 0 of changed2 is clear, bit 4 is set and the composer allows
                // skipping. Otherwise it emits a 16 dp spacer followed by one row node.
                public final void content(OrderNotificationItemScope orderItemScope, Composer composer2, int changed2) {
                    Intrinsics.checkNotNullParameter(orderItemScope, "$this$OrderNotificationItem");
                    if ((changed2 & 17) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-858067950, changed2, -1, "ua.midanor.b2c.feature.notificationcenter.bak.orders.compose.list.BarcodeNotificationItem.<anonymous> (BarcodeNotificationItem.kt:48)");
                        }
                        // The same string serves as the semantics text and as the postal-type
                        // icon's content description.
                        String contentDescription = StringResources_androidKt.stringResource(FeatureNotificationCenterBakStringResource.CONTENT_DESCRIPTION__BARCODE, new Object[0], composer2, 6);
                        androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_4;
                        SpacerKt.Spacer(androidx.compose.foundation.layout.v.i(modifierCompanion, Dp.of(16)), composer2, 6);
                        // The click lambda is cached in a replaceable group. It is rebuilt only
                        // when onCopyBarcodeClicked changes or on first composition, when the slot
                        // holds the Empty marker. Reusing one instance keeps the click input
                        // stable across recompositions.
                        composer2.startReplaceableGroup(-120136201);
                        boolean copyChanged = composer2.changed(onCopyBarcodeClicked);
                        Function0 onCopy = onCopyBarcodeClicked;
                        Object rememberedClick = composer2.rememberedValue();
                        if (copyChanged || rememberedClick == Composer.Companion.getEmpty()) {
                            rememberedClick = (Function0) () -> copyBarcode(onCopy);
                            composer2.updateRememberedValue(rememberedClick);
                        }
                        Function0 onBarcodeClick = (Function0) rememberedClick;
                        composer2.endReplaceableGroup();
                        androidx.compose.ui.e clickableModifier = androidx.compose.foundation.b.d(modifierCompanion, false, null, null, onBarcodeClick, 7, null);
                        // Same caching for the semantics block, keyed on contentDescription, so
                        // only a different description string rebuilds it.
                        composer2.startReplaceableGroup(-120133238);
                        boolean descriptionChanged = composer2.changed(contentDescription);
                        Object rememberedSemantics = composer2.rememberedValue();
                        if (descriptionChanged || rememberedSemantics == Composer.Companion.getEmpty()) {
                            rememberedSemantics = (Function1) scope -> applySemantics(contentDescription, (SemanticsScope) scope);
                            composer2.updateRememberedValue(rememberedSemantics);
                        }
                        Function1 semanticsBlock = (Function1) rememberedSemantics;
                        composer2.endReplaceableGroup();
                        androidx.compose.ui.e semanticsModifier = SemanticsHelper.semantics(clickableModifier, true, semanticsBlock);
                        OrderNotificationItem orderNotificationItem = item;
                        // The measure policy, composite key hash, local map and materialized
                        // modifier are gathered before startNode because Updater.set writes them
                        // into the node right after it is created or reused.
                        MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.s.b(androidx.compose.foundation.layout.c.a.e(), Alignment.Companion.getVerticalAlignment(), composer2, 0);
                        int compositeKeyHash = ComposeRuntime.currentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap localMap = composer2.currentCompositionLocalMap();
                        androidx.compose.ui.e materializedModifier = androidx.compose.ui.c.e(composer2, semanticsModifier);
                        androidx.compose.ui.node.c.a nodeFactory = androidx.compose.ui.node.c.o;
                        Function0 nodeConstructor = nodeFactory.a();
                        // Without an applier, ComposeRuntime.invalidApplier is called before any
                        // node work.
                        if (composer2.getApplier() == null) {
                            ComposeRuntime.invalidApplier();
                        }
                        // While inserting, a new node is built from nodeConstructor. On later
                        // passes the existing node is reused, and only the changed properties
                        // below are written.
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        Composer composerUpdater = Updater.of(composer2);
                        Updater.set(composerUpdater, rowMeasurePolicy, nodeFactory.e());
                        Updater.set(composerUpdater, localMap, nodeFactory.g());
                        Function2 setCompositeKeyHash = nodeFactory.b();
                        // The key hash is applied only on insertion or when it differs from the
                        // remembered value, which avoids a redundant apply on each recomposition.
                        if (composerUpdater.getInserting() || !Intrinsics.areEqual(composerUpdater.rememberedValue(), compositeKeyHash)) {
                            composerUpdater.updateRememberedValue(compositeKeyHash);
                            composerUpdater.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        Updater.set(composerUpdater, materializedModifier, nodeFactory.f());
                        UnitHolder rowScope = UnitHolder.INSTANCE;
                        // The icon is chosen by converting the item's postal type to a delivery
                        // option and taking that option's icon resource.
                        IconHost.icon(PainterResources_androidKt.painterResource(PostalTypeConverter.toDeliveryOption(orderNotificationItem.getPostalType()).getIcon(), composer2, 0), contentDescription, null, null, null, 0.0f, null, composer2, 0, 124);
                        float spacing = 4;
                        SpacerKt.Spacer(androidx.compose.foundation.layout.v.x(modifierCompanion, Dp.of(spacing)), composer2, 6);
                        androidx.compose.ui.e unreadModifier = androidx.compose.ui.platform.j.a(modifierCompanion, "orderNotificationItemIsUnread");
                        String text = orderNotificationItem.getText();
                        // A null text renders as an empty string.
                        String str = text == null ? "" : text;
                        AppTheme appTheme = AppTheme.INSTANCE;
                        int themeFlags = AppTheme.DEFAULT_FLAGS;
                        // Text uses the theme's body typography and secondary content colour, both
                        // read with the same theme flags.
                        TextHost.text(str, unreadModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                androidx.compose.ui.text.p.c(appTheme.typography(composer2, themeFlags).getBody(), appTheme.colors(composer2, themeFlags).getContent().getSecondary(), 0L, null, null,
                                null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
                                null, 0, 0, null, 16777214, null), composer2, 48, 0, 65532);
                        SpacerKt.Spacer(androidx.compose.foundation.layout.v.x(modifierCompanion, Dp.of(spacing)), composer2, 6);
                        // Trailing icon has an empty content description and uses the same
                        // secondary content colour as the text.
                        IconHost.vectorIcon(VectorResources.vectorResource(IconResource.INSTANCE), "", null, null, null, 0.0f,
                                ((TextHelpers.Companion) null).tint(TextHelpers.DEFAULT, appTheme.colors(composer2, themeFlags).getContent().getSecondary(), 0, 2, null), composer2, 48, 60);
                        // Closes the node opened by startNode; the start and end must stay paired
                        // on this path.
                        composer2.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }, restartComposer, 54), restartComposer, (dirty & 14) | 196608 | (PostalType.$stable << 3) | (dirty & 112) | (dirty & 896) | (dirty & 7168) | (57344 & dirty), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a scope is returned, the restart lambda captures actualModifier, the other
        // arguments and the original changed and defaults, so this function can be re-run on its
        // own.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new BarcodeNotificationItemKt$BarcodeNotificationItem$4(actualModifier, item, enabled, onClick, onDeleteClick, onCopyBarcodeClicked, changed, defaults));
        }
    }

    /**
     * Restart entry: ORs 1 into changed and passes the result through
     * ComposeFlags.updateChangedFlags before calling the composable.
     */
    public static final Unit barcodeNotificationItem(androidx.compose.ui.e modifier, OrderNotificationItem item, boolean enabled, Function0 onClick, Function0 onDeleteClick, Function0 onCopyBarcodeClicked, int changed, int defaults, Composer composer, int force) {
        BarcodeNotificationItem(modifier, item, enabled, onClick, onDeleteClick, onCopyBarcodeClicked, composer, ComposeFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
