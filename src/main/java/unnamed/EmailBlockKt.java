/*
 * Jetpack Compose function that draws an email entry block. A themed surface holds a padded,
 * full-width column containing a title, a section that animates in and out with isVisible, a 16 dp
 * spacer and a text field bound to email and onEmailChange. The caller's changed and defaults
 * bitmasks are merged into one dirty mask. The whole body is skipped when that mask reports every
 * argument unchanged and the composer allows skipping. After the group ends, a restart scope is
 * registered that calls updateEmailBlock with the same arguments, which calls EmailBlock again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

public abstract class EmailBlockKt {
    public static final void EmailBlock(final String email, final String placeholder, final boolean isVisible, final Function1 onEmailChange, Modifier modifier, Composer composer, final int changed, final int defaults) {
        Modifier currentModifier;
        // Only email and onEmailChange are checked for null; placeholder and modifier may be
        // passed as null.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(onEmailChange, "onEmailChange");
        Composer restartComposer = composer.startRestartGroup(1153466794);
        // dirty starts from the caller's bits, and each parameter owns one slot: email 6,
        // placeholder 48, isVisible 384, onEmailChange 3072, modifier 24576. If a parameter's
        // defaults bit is set, its whole slot is filled. If the caller left the slot empty, the
        // composer is asked, which sets the slot's higher bit when the value changed and its lower
        // bit when it did not.
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= restartComposer.changed(email) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(placeholder) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(isVisible) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            // The lambda is checked with changedInstance rather than changed, so it is compared by
            // instance.
            dirty |= restartComposer.changedInstance(onEmailChange) ? 2048 : 1024;
        }
        // With defaults bit 16 set, the passed modifier is ignored and Modifier.Companion is used
        // when the body runs.
        int modifierDefault = defaults & 16;
        if (modifierDefault != 0) {
            dirty |= 24576;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            if ((changed & 24576) == 0) {
                dirty |= restartComposer.changed(currentModifier) ? 16384 : 8192;
            }
        }
        // If every slot reports "unchanged", the bits are 2 + 16 + 128 + 1024 + 8192 = 9362. The
        // mask 9363 also requires the lowest bit to be clear. Only in that exact case, and only
        // while the composer is skipping, does control go to skipToGroupEnd.
        if ((dirty & 9363) != 9362 || !restartComposer.getSkipping()) {
            Modifier resolvedModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1153466794, dirty, -1, "ua.midanor.b2c.feature.report.company.form.compose.EmailBlock (EmailBlock.kt:34)");
            }
            // The surface's background is the theme's surface color applied to the resolved
            // modifier. The column content is a lambda remembered under its own key, so
            // recompositions reuse it rather than building a new one each time.
            SurfaceKt.Surface(BackgroundKt.background(resolvedModifier, PromTheme.INSTANCE.getBackgroundColors(restartComposer, PromTheme.DEFAULT_FLAGS).getSurface()), null, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdas.rememberComposableLambda(-1057769211, true, new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer2, int changed2) {
                    // The inner content has its own skip check on its changed bits, independent of
                    // the outer dirty mask.
                    if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1057769211, changed2, -1, "ua.midanor.b2c.feature.report.company.form.compose.EmailBlock.<anonymous> (EmailBlock.kt:41)");
                    }
                    Alignment.Companion alignment = Alignment.Companion;
                    Alignment.Horizontal start = alignment.getStart();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier fullWidth = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null);
                    float spacing = 16;
                    Modifier padded = PaddingKt.padding(fullWidth, Dp.of(spacing));
                    // The outer arguments are copied into locals before the column is built, so
                    // the child calls read fixed values.
                    boolean visible = isVisible;
                    String emailValue = email;
                    Function1 changeListener = onEmailChange;
                    String placeholderText = placeholder;
                    // Children are stacked from the top and aligned to the start edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer2, 48);
                    int compositeKeyHash = Composables.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, padded);
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    Function0 constructor = companion.getConstructor();
                    // A layout node needs an applier. A node is created only while inserting and
                    // otherwise reused. The steps that follow (measure policy, locals, key hash,
                    // modifier, then children, then endNode) must stay in this order.
                    if (composer2.getApplier() == null) {
                        Composables.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer updater = Updater.wrap(composer2);
                    Updater.set(updater, measurePolicy, companion.getSetMeasurePolicy());
                    Updater.set(updater, localMap, companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
                    // The key hash is applied only on insert or when it differs from the
                    // remembered value, which avoids a redundant update on every recomposition.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    Updater.set(updater, materialized, companion.getSetModifier());
                    ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                    composer2.startReplaceGroup(-2136127705);
                    // Title followed by a separately styled " *" required-field mark.
                    AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                    builder.append(StringResources.stringResource(ReportStrings.email_title, composer2, 0));
                    PromTheme theme = PromTheme.INSTANCE;
                    int themeFlags = PromTheme.DEFAULT_FLAGS;
                    // The localized email title comes first, then " *" in the theme's negative
                    // status color. The pop sits in finally, so the style span is closed even if
                    // append throws.
                    int styleIndex = builder.pushStyle(new SpanStyle(theme.getColors(composer2, themeFlags).getStatus().getNegative(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
                    try {
                        builder.append(" *");
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        builder.pop(styleIndex);
                    }
                    AnnotatedString title = builder.toAnnotatedString();
                    composer2.endReplaceGroup();
                    // The whole title uses the body typography and primary text color; the " *"
                    // span overrides only its own color.
                    TextStyle style = TypographyKt.toTextStyle(theme.getTypography(composer2, themeFlags).getBody());
                    TextKt.Text(title, null, theme.getColors(composer2, themeFlags).getText().getPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, style, composer2, 0, 0, 131066);
                    // This is the column-scoped AnimatedVisibility: its content (from
                    // EmailBlockLambdas) appears or disappears as isVisible toggles, and it is
                    // aligned to the start edge.
                    AnimatedVisibilityKt.AnimatedVisibility(columnScope, visible, columnScope.align(modifierCompanion, alignment.getStart()), null, null, null, EmailBlockLambdas.INSTANCE.getAnimatedContent(), composer2, 1572870, 28);
                    SpacerKt.Spacer(SizeKt.height(modifierCompanion, Dp.of(spacing)), composer2, 6);
                    // The field shows emailValue and reports edits through changeListener. The
                    // localized email_placeholder string and the placeholder argument are passed
                    // in separate argument positions.
                    PromTextFieldKt.PromTextField(emailValue, changeListener, null, 0.0f, false, false, false, null, null, StringResources.stringResource(ReportStrings.email_placeholder, composer2, 0), null, placeholderText, null, null, null, null, null, false, 0, 0, null, null, "emailInput", null, null, composer2, 0, 0, 384, 29357564);
                    composer2.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, restartComposer, 54), restartComposer, 12582912, 126);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The restart lambda captures the modifier that was actually used; defaults still
            // carries bit 16, so a restart resolves it again the same way.
            currentModifier = resolvedModifier;
        } else {
            // The skip path keeps the previously emitted UI.
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // endRestartGroup returns null when the composer needs no scope to re-run this group, and
        // then nothing is registered.
        if (scope != null) {
            final Modifier finalModifier = currentModifier;
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return EmailBlockKt.updateEmailBlock(email, placeholder, isVisible, onEmailChange, finalModifier, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    public static final Unit updateEmailBlock(String email, String placeholder, boolean isVisible, Function1 onEmailChange, Modifier modifier, int changed, int defaults, Composer composer, int recomposeFlags) {
        // The stored changed value is passed on with its lowest bit set through
        // ChangedFlags.update, together with the original defaults.
        EmailBlock(email, placeholder, isVisible, onEmailChange, modifier, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
