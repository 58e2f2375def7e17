/*
 * Shows a product's full HTML description inside a Compose web view and connects that view to two
 * static helpers. CharacteristicsWebView fills in its defaults: an empty Modifier, and a Logger
 * resolved from Koin. It rewrites protocol-relative image sources and passes ComposableWebView two
 * remembered callbacks. The init callback injects the bundled style.css into the page, and the URL
 * click callback turns each clicked URL into a DescriptionAction.OpenUrl for the caller. When
 * Compose needs the call again, the restart lambda re-enters through
 * recomposeCharacteristicsWebView.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import android.content.Context;
import android.util.Base64;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import java.io.InputStream;

import ua.midanor.b2c.core.logger.LogLevel;
import ua.midanor.b2c.core.logger.Logger;

public abstract class CharacteristicsWebViewKt {
    /**
     * changed packs three bits per parameter in declaration order: str at bits 1-2 (mask 6),
     * actionHandler at 4-5 (48), modifier at 7-8 (384) and logger at 10-11 (3072). defaults holds
     * one bit per parameter that should take its default value. For each slot the caller left
     * undecided, the checks below write either a 'changed' value (4/32/256/2048) or a 'same' value
     * (2/16/128/1024) into dirty.
     */
    public static final void CharacteristicsWebView(final String str, final Function1 actionHandler, Modifier modifier, Logger logger, Composer parentComposer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(str, "fullDescription");
        Intrinsics.checkNotNullParameter(actionHandler, "onUserInteraction");
        Composer composer = parentComposer.startRestartGroup(-831212109);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(str) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(actionHandler) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 384;
            currentModifier = modifier;
        } else if ((changed & 384) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        Logger currentLogger;
        // A defaulted logger is recorded as 1024 ('same') instead of being compared, because its
        // real value only comes from the Koin lookup below, after which the slot is cleared.
        if ((changed & 3072) == 0) {
            int loggerFlag;
            if ((defaults & 8) == 0) {
                currentLogger = logger;
                if (composer.changedInstance(logger)) {
                    loggerFlag = 2048;
                } else {
                    loggerFlag = 1024;
                }
            } else {
                currentLogger = logger;
                loggerFlag = 1024;
            }
            dirty |= loggerFlag;
        } else {
            currentLogger = logger;
        }
        // 1171 keeps bit 0, the force flag, plus the low bit of every slot. Equality with 1170
        // means every slot reads 'same' or static and nothing is forced. For example, dirty 1170
        // skips, while a changed str (slot value 4) gives 1168 and redraws.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Bit 0 of changed marks a restart. When Compose reports the earlier defaults as still
            // valid, the default expressions are not re-run, and the logger passed back by the
            // restart lambda is reused with its slot cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if ((defaults & 8) != 0) {
                    // Default logger is resolved from the current Koin scope
                    composer.startReplaceableGroup(414512006);
                    // The resolved logger is remembered per Koin scope, so a new scope looks up a
                    // fresh Logger while recompositions in the same scope keep the first one.
                    KoinScope scope = KoinCompose.currentKoinScope(composer, 0);
                    final AnimatedState state = StateFactoryKt.createSimpleState(null, composer, 0);
                    composer.startReplaceableGroup(855641119);
                    boolean invalid = composer.changed(null) | composer.changed(scope);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        Function0 parameters = new Function0() {
                            @Override
                            public final ParametersHolder invoke() {
                                // Koin parameters come from the state created above. When that
                                // state holds no definition, or the definition returns null, Koin
                                // receives an empty holder.
                                Function0 definition = ParameterStates.read(state);
                                ParametersHolder holder;
                                if (definition != null) {
                                    holder = (ParametersHolder) definition.invoke();
                                    if (holder != null) {
                                        return holder;
                                    }
                                }
                                holder = ParametersHolderFactory.emptyParametersHolder();
                                return holder;
                            }
                        };
                        remembered = scope.get(KClassRef.kClassOf(Logger.class), null, parameters);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    currentLogger = (Logger) remembered;
                    // -7169 is ~7168, which clears bits 10-12, so the logger slot no longer
                    // describes an argument supplied by the caller.
                    dirty &= -7169;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-831212109, dirty, -1, "ua.midanor.b2c.feature.description.and.characteristics.compose.CharacteristicsWebView (CharacteristicsWebView.kt:23)");
            }
            // The test tag is added on top of whatever modifier the caller passed.
            Modifier taggedModifier = TestTagKt.testTag(currentModifier, "descriptionWebViewTitle");
            // Protocol-relative sources are rewritten so they resolve inside the inline HTML
            WebContent.Data content = new WebContent.Data(StringsKt.replace$default(str, "src=\"//", "src=\"http://", false, 4, null), "text/html", "UTF-8");
            composer.startReplaceGroup(-323412085);
            boolean loggerChanged = composer.changedInstance(currentLogger);
            Object onInitRemembered = composer.rememberedValue();
            // The ready callback is rebuilt only when the logger instance changes, so
            // recompositions with the same logger hand ComposableWebView the same lambda object.
            if (loggerChanged || onInitRemembered == Composer.Companion.getEmpty()) {
                final Logger readyLogger = currentLogger;
                onInitRemembered = (Function2) (webView, url) -> onWebViewReady(readyLogger, (WebView) webView, (String) url);
                composer.updateRememberedValue(onInitRemembered);
            }
            Function2 onInitComplete = (Function2) onInitRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-323408224);
            // actionHandler counts as changed only when its slot reads exactly 32. A value of 16
            // ('same') or 48 (static or defaulted) keeps the remembered click lambda.
            boolean handlerChanged = (dirty & 112) == 32;
            Object onClickRemembered = composer.rememberedValue();
            if (handlerChanged || onClickRemembered == Composer.Companion.getEmpty()) {
                onClickRemembered = (Function2) (webView, url) -> onUrlClick(actionHandler, (WebView) webView, (String) url);
                composer.updateRememberedValue(onClickRemembered);
            }
            Function2 customUrlClickHandle = (Function2) onClickRemembered;
            composer.endReplaceGroup();
            ComposableWebViewKt.ComposableWebView(taggedModifier, content, null, null, onInitComplete, null, null, customUrlClickHandle, composer, WebContent.Data.stable << 3, 108);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda replays the call with the resolved modifier and logger, not the
        // original arguments, so a defaulted logger is not looked up again.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            final Modifier finalModifier = currentModifier;
            final Logger finalLogger = currentLogger;
            updateScope.updateScope((nextComposer, force) -> recomposeCharacteristicsWebView(str, actionHandler, finalModifier, finalLogger, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * The URL argument is ignored; the page is styled using the web view's own context.
     */
    public static final Unit onWebViewReady(Logger logger, WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(str, "<unused var>");
        Context context = webView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        injectCss(webView, context, logger);
        return Unit.INSTANCE;
    }

    /**
     * Installs a new WebChromeClient on the view, forwards the clicked URL to the caller as an
     * OpenUrl action, and returns true for every URL.
     */
    public static final boolean onUrlClick(Function1 actionHandler, WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(url, "url");
        webView.setWebChromeClient(new WebChromeClient());
        actionHandler.invoke(new DescriptionAction.OpenUrl(url));
        return true;
    }

    /**
     * ORing 1 sets the force bit, and updateChangedFlags adjusts the remaining slot bits before
     * the composable runs again; the force argument itself is not read.
     */
    public static final Unit recomposeCharacteristicsWebView(String str, Function1 actionHandler, Modifier modifier, Logger logger, int changed, int defaults, Composer composer, int force) {
        CharacteristicsWebView(str, actionHandler, modifier, logger, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Reads style.css from the application's assets and Base64-encodes it with flag 2 (NO_WRAP),
     * so the text fits on one line inside a single-quoted JavaScript string. It then loads a
     * javascript: URL that decodes the CSS with atob and appends it as a style element to the
     * document head.
     */
    public static final void injectCss(WebView webView, Context context, Logger logger) {
        try {
            InputStream inputStream = context.getApplicationContext().getAssets().open("style.css");
            Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");
            byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
            inputStream.close();
            String encodedCss = Base64.encodeToString(bytes, 2);
            webView.loadUrl("javascript:(function() {var parent = document.getElementsByTagName('head').item(0);var style = document.createElement('style');style.type = 'text/css';style.innerHTML = window.atob('" + encodedCss + "');parent.appendChild(style)})()");
        } catch (Exception e) {
            LogLevel logLevel = LogLevel.ERROR;
            String simpleName = webView.getClass().getSimpleName();
            Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
            Logger.DefaultImpls.log(logger, logLevel, simpleName, "InjectCSS exception", e, null, 16, null);
        }
    }
}
