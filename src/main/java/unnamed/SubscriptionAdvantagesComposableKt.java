/*
 * Renders subscription advantages as a bordered, padded column. SubscriptionAdvantagesComposable
 * lays out the column and calls SubscriptionAdvantageComposable once per list item. Each item is a
 * row with an icon, a title and an optional coloured label, followed by an optional description.
 * The description is either plain text or an unavailable text, which becomes clickable and
 * forwards its action to onUserInteraction when that action is non-null. Both composables use
 * Compose change bits, skip when nothing changed and register a lambda that re-enters them with
 * bit 0 set; createSubscriptionAdvantagesMock builds a fixed three-item sample list.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ua.midanor.b2c.core.models.IconAsset;

public abstract class SubscriptionAdvantagesComposableKt {
    /**
     * Unlike the list composable, this one takes no defaults and does not pass its arguments to
     * jf2.k. Both parameters are required and are compared with composer.l.
     */
    public static final void SubscriptionAdvantageComposable(SubscriptionAdvantageModel advantage, Function1 onUserInteraction, Composer parentComposer, int changed) {
        // Compose change flags: bits 0..2 describe the advantage, bits 4..6 the interaction handler
        int dirty = changed;
        Composer composer = parentComposer.q(1661508644);
        // composer.l is asked only when the caller left the advantage bits at zero; it yields 4
        // for changed or 2 for unchanged, and bits the caller already set are kept.
        if ((changed & 6) == 0) {
            dirty = (composer.l(advantage) ? 4 : 2) | changed;
        }
        // The same check for the handler at 0x30 gives 32 or 16. flags is the finished dirty mask
        // used from here on.
        int flags = (changed & 0x30) == 0 ? dirty | (composer.l(onUserInteraction) ? 32 : 16) : dirty;
        // Mask 0x13 covers bit 0 and the unchanged bits of both parameters; 18 means both are
        // unchanged and bit 0 is clear. Example: changed 0 with composer.l false for both gives
        // 2|16 = 18, so composer.B() runs when composer.t() is true.
        if ((flags & 0x13) == 18 && composer.t()) {
            composer.B();
        } else {
            if (fG0.H()) {
                fG0.Q(1661508644, flags, -1,
                        "ua.midanor.b2c.feature.cart.list.legacy.composable.SubscriptionAdvantageComposable (SubscriptionAdvantagesComposable.kt:61)");
            }
            androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_4;
            // The outer column is tagged "subscriptionAdvantageContent" through j.a; every element
            // in this composable gets a similar string tag.
            androidx.compose.ui.e contentModifier = androidx.compose.ui.platform.j.a(modifierCompanion, "subscriptionAdvantageContent");
            androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
            androidx.compose.foundation.layout.c.m verticalArrangement = arrangement.f();
            f6.a alignment = f6.a_4;
            // A layout node is emitted in a fixed order. First, a measure policy, a hash from
            // FF0.a, the locals from composer.F() and the modifier from androidx.compose.ui.c.e
            // are gathered; only then does composer.s() start the node.
            YI2 columnPolicy = androidx.compose.foundation.layout.f.a(verticalArrangement, alignment.k(), composer, 0);
            int columnHash = FF0.a(composer, 0);
            yG0 columnLocals = composer.F();
            androidx.compose.ui.e columnModifier = androidx.compose.ui.c.e(composer, contentModifier);
            androidx.compose.ui.node.c.a node = androidx.compose.ui.node.c.o;
            Function0 columnFactory = node.a();
            if (composer.v() == null) {
                FF0.c();
            }
            composer.s();
            // composer.n() decides whether a new node is built from columnFactory or the existing
            // one is reused with composer.H(). The updates below run in both cases.
            if (composer.n()) {
                composer.m(columnFactory);
            } else {
                composer.H();
            }
            Composer columnUpdater = NP5.a(composer);
            NP5.c(columnUpdater, columnPolicy, node.e());
            NP5.c(columnUpdater, columnLocals, node.g());
            Function2 columnSetHash = node.b();
            // The hash is written only for a new node or when the value read by f() differs from
            // columnHash, so an unchanged node skips the setter.
            if (columnUpdater.n() || !jf2.f(columnUpdater.f(), columnHash)) {
                columnUpdater.J(columnHash);
                columnUpdater.U(columnHash, columnSetHash);
            }
            // The modifier is set last. The row and the label below repeat this same
            // create-or-reuse and update sequence.
            NP5.c(columnUpdater, columnModifier, node.f());
            r80 columnScope = r80.a;
            f6.c rowAlignment = alignment.i();
            // The row uses arrangement.e() with alignment.i() and stays open until the
            // composer.Q() after the label, so the icon, title and label are its children.
            YI2 rowPolicy = androidx.compose.foundation.layout.s.b(arrangement.e(), rowAlignment, composer, 48);
            int rowHash = FF0.a(composer, 0);
            yG0 rowLocals = composer.F();
            androidx.compose.ui.e rowModifier = androidx.compose.ui.c.e(composer, modifierCompanion);
            Function0 rowFactory = node.a();
            if (composer.v() == null) {
                FF0.c();
            }
            composer.s();
            if (composer.n()) {
                composer.m(rowFactory);
            } else {
                composer.H();
            }
            Composer rowUpdater = NP5.a(composer);
            NP5.c(rowUpdater, rowPolicy, node.e());
            NP5.c(rowUpdater, rowLocals, node.g());
            Function2 rowSetHash = node.b();
            if (rowUpdater.n() || !jf2.f(rowUpdater.f(), rowHash)) {
                rowUpdater.J(rowHash);
                rowUpdater.U(rowHash, rowSetHash);
            }
            NP5.c(rowUpdater, rowModifier, node.f());
            ZU4 rowScope = ZU4.a;
            // The icon is sized by v.s with 24 and tagged "subscriptionAdvantageIcon".
            androidx.compose.ui.e iconModifier = androidx.compose.ui.platform.j.a(androidx.compose.foundation.layout.v.s(modifierCompanion,
                    wc1.o(24)), "subscriptionAdvantageIcon");
            String iconUrl = advantage.getIconUrl();
            IconsBuilder icons = IconsBuilder.INSTANCE;
            int iconsStable = IconsBuilder.$stable;
            // placeholderPainter and errorPainter come from identical U51.b and nV5.g calls on
            // IconsBuilder, so both arguments to gc5.a carry the same image.
            mV5 placeholderPainter = nV5.g(U51.b(icons, composer, iconsStable), composer, 0);
            mV5 errorPainter = nV5.g(U51.b(icons, composer, iconsStable), composer, 0);
            int painterStable = mV5.J;
            gc5.a(iconUrl, null, iconModifier, placeholderPainter, errorPainter, null, null, null, null, null, null, 0.0F, null, 0, false, null, composer,
                    painterStable << 9 | 0x1b0 | painterStable << 12, 0, 65504);
            // 8 is reused for the icon-title gap, the title-label gap and the label's first
            // padding value.
            float spacing = 8;
            ni5.a(androidx.compose.foundation.layout.v.x(modifierCompanion, wc1.o(spacing)), composer, 6);
            String title = advantage.getTitle();
            PromTheme theme = PromTheme.INSTANCE;
            int themeStable = PromTheme.$stable;
            androidx.compose.ui.text.p titleStyle = theme.getTypography(composer, themeStable).d();
            long titleColor = theme.getColors(composer, themeStable).c().k();
            // The title modifier is built from rowScope through YU4.c with 1.0F. The title uses
            // typography d() and colour c().k().
            oz5.b(title,
                    androidx.compose.ui.platform.j.a(YU4.c(rowScope, modifierCompanion, 1.0F, false, 2, null), "subscriptionAdvantageTitle"),
                    titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65528);
            // The optional label sits inside the group opened here and closed by the composer.I()
            // after it, so the same group calls happen whether or not a label exists.
            composer.T(-842916142);
            // getLabel() is called again for every field below; those calls rely on it returning
            // the same non-null label as this check.
            if (advantage.getLabel() != null) {
                ni5.a(androidx.compose.foundation.layout.v.x(modifierCompanion, wc1.o(spacing)), composer, 6);
                // The label background is the label's own getBackgroundColor() with shape DU4.f(),
                // padded by r.j with 8 and 3.
                androidx.compose.ui.e labelModifier = androidx.compose.foundation.layout.r.j(androidx.compose.foundation.a.c(androidx.compose.ui.platform.j.a(modifierCompanion,
                        "subscriptionAdvantageLabelContent"), advantage.getLabel().getBackgroundColor(), DU4.f()), wc1.o(spacing), wc1.o(3));
                f6.c labelAlignment = alignment.i();
                YI2 labelPolicy = androidx.compose.foundation.layout.s.b(arrangement.e(), labelAlignment, composer, 48);
                int labelHash = FF0.a(composer, 0);
                yG0 labelLocals = composer.F();
                androidx.compose.ui.e labelContentModifier = androidx.compose.ui.c.e(composer, labelModifier);
                Function0 labelFactory = node.a();
                if (composer.v() == null) {
                    FF0.c();
                }
                composer.s();
                if (composer.n()) {
                    composer.m(labelFactory);
                } else {
                    composer.H();
                }
                Composer labelUpdater = NP5.a(composer);
                NP5.c(labelUpdater, labelPolicy, node.e());
                NP5.c(labelUpdater, labelLocals, node.g());
                Function2 labelSetHash = node.b();
                if (labelUpdater.n() || !jf2.f(labelUpdater.f(), labelHash)) {
                    labelUpdater.J(labelHash);
                    labelUpdater.U(labelHash, labelSetHash);
                }
                NP5.c(labelUpdater, labelContentModifier, node.f());
                // A nested group holds the optional label icon, sized 16 and followed by a gap of
                // 4 before the text.
                composer.T(1346347396);
                if (advantage.getLabel().getIcon() != null) {
                    androidx.compose.ui.e labelIconModifier = androidx.compose.ui.platform.j.a(androidx.compose.foundation.layout.v.s(modifierCompanion,
                            wc1.o(16)), "subscriptionAdvantageLabelIcon");
                    // The icon's URL is resolved from the IconAsset by j62.a, and both painters
                    // come from the same drawable id Zt4.a.
                    String labelIconUrl = j62.a(advantage.getLabel().getIcon(), composer, 0);
                    int labelIconFallback = Zt4.a;
                    cv3 labelPlaceholderPainter = ev3.c(labelIconFallback, composer, 0);
                    cv3 labelErrorPainter = ev3.c(labelIconFallback, composer, 0);
                    gc5.a(labelIconUrl, null, labelIconModifier, labelPlaceholderPainter, labelErrorPainter, null, null, null, null, null, null, 0.0F, null, 0, false, null, composer,
                            432, 0, 65504);
                    ni5.a(androidx.compose.foundation.layout.v.x(modifierCompanion, wc1.o(4)), composer, 6);
                }
                composer.I();
                // Label text uses typography e() with the label's own getTextColor() rather than a
                // theme colour.
                String labelText = advantage.getLabel().getText();
                androidx.compose.ui.text.p labelStyle = theme.getTypography(composer, themeStable).e();
                long labelColor = advantage.getLabel().getTextColor();
                oz5.b(labelText, androidx.compose.ui.platform.j.a(modifierCompanion, "subscriptionAdvantageLabelText"), labelColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65528);
                // composer.Q() ends the label node. The next I() closes the label group and Q()
                // ends the row, so the description is placed in the column under the row.
                composer.Q();
            }
            composer.I();
            composer.Q();
            composer.T(-1516188628);
            // The description has its own group, opened even when getDescription() is null, so the
            // group calls match in both cases.
            if (advantage.getDescription() != null) {
                // A spacer of 4 from v.i separates the row from the description.
                ni5.a(androidx.compose.foundation.layout.v.i(modifierCompanion, wc1.o(4)), composer, 6);
                // Only the first padding value, 32, is supplied; mask 14 leaves the other three at
                // their defaults.
                androidx.compose.ui.e descriptionModifier = androidx.compose.foundation.layout.r.m(modifierCompanion, wc1.o(32), 0.0F, 0.0F, 0.0F, 14,
                        null);
                SubscriptionAdvantageModel.Description description = advantage.getDescription();
                // Description is treated as a closed set: Text, Unavailable, and any other
                // subtype, which throws NoWhenBranchMatchedException after opening and closing its
                // own group.
                if (description instanceof SubscriptionAdvantageModel.Description.Text) {
                    composer.T(243007868);
                    String text = ((SubscriptionAdvantageModel.Description.Text) advantage.getDescription()).getText();
                    androidx.compose.ui.text.p textStyle = theme.getTypography(composer, themeStable).e();
                    // The text colour c().i() differs from the f().a() used by both unavailable
                    // variants.
                    long textColor = theme.getColors(composer, themeStable).c().i();
                    oz5.b(text, androidx.compose.ui.platform.j.a(descriptionModifier, "subscriptionAdvantageDescriptionText"), textColor, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
                    composer.I();
                } else {
                    if (!(description instanceof SubscriptionAdvantageModel.Description.Unavailable)) {
                        composer.T(-1516183554);
                        composer.I();
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.T(243486849);
                    // With a non-null action, the unavailable text becomes clickable through b.d
                    // and is drawn by QA5.b. With a null action, it is plain text via oz5.b with
                    // the same tag, style and colour.
                    if (((SubscriptionAdvantageModel.Description.Unavailable) advantage.getDescription()).getAction() != null) {
                        composer.T(243537472);
                        String text = ((SubscriptionAdvantageModel.Description.Unavailable) advantage.getDescription()).getText();
                        androidx.compose.ui.text.p textStyle = theme.getTypography(composer, themeStable).e();
                        long textColor = theme.getColors(composer, themeStable).f().a();
                        composer.T(-1516155442);
                        // Whether the handler changed is read from flags (32 in the 0x70 field),
                        // while the advantage is compared again with composer.l; a new lambda is
                        // remembered when either differs.
                        boolean handlerChanged = (flags & 0x70) == 32;
                        boolean invalid = composer.l(advantage) | handlerChanged;
                        Object remembered = composer.f();
                        if (invalid || remembered == Composer.a_4.a()) {
                            // The lambda re-reads getDescription() when tapped instead of
                            // capturing the action now.
                            remembered = (Function0) () -> onUnavailableDescriptionClick(onUserInteraction, advantage);
                            composer.J(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.I();
                        QA5.b(text,
                                androidx.compose.ui.platform.j.a(androidx.compose.foundation.b.d(descriptionModifier, false, null, null,
                                onClick, 7, null), "subscriptionAdvantageUnavailableText"), textColor, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, textStyle, wc1.o(16), gE0.a_4.a(), composer, 0, 14155776, 32760);
                        composer.I();
                    } else {
                        composer.T(244452096);
                        String text = ((SubscriptionAdvantageModel.Description.Unavailable) advantage.getDescription()).getText();
                        androidx.compose.ui.text.p textStyle = theme.getTypography(composer, themeStable).e();
                        long textColor = theme.getColors(composer, themeStable).f().a();
                        oz5.b(text, androidx.compose.ui.platform.j.a(descriptionModifier, "subscriptionAdvantageUnavailableText"), textColor, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
                        composer.I();
                    }
                    composer.I();
                }
            }
            // Closes the description group, then ends the column node started at the top.
            composer.I();
            composer.Q();
            if (fG0.H()) {
                fG0.P();
            }
        }
        // The recompose lambda captures the original changed rather than flags.
        AY4 scope = composer.y();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> recomposeSubscriptionAdvantage(advantage, onUserInteraction, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Reached only from the clickable unavailable text, so it casts the current description to
     * Unavailable and passes that description's action to onUserInteraction, returning GN5.a.
     */
    public static final Unit onUnavailableDescriptionClick(Function1 onUserInteraction, SubscriptionAdvantageModel advantage) {
        onUserInteraction.h(((SubscriptionAdvantageModel.Description.Unavailable) advantage.getDescription()).getAction());
        return GN5.a;
    }

    /**
     * ORs bit 0 into the original changed before JB4.a; forced is not used.
     */
    public static final Unit recomposeSubscriptionAdvantage(SubscriptionAdvantageModel advantage, Function1 onUserInteraction, int changed, Composer composer, int forced) {
        SubscriptionAdvantageComposable(advantage, onUserInteraction, composer, JB4.a(changed | 1));
        return GN5.a;
    }

    /**
     * Defaults bits 1 and 2 only set the change bits for advantages and onUserInteraction to 6 and
     * 0x30. Bit 4 is the only one that replaces an argument, setting modifier to
     * androidx.compose.ui.e.a_4. Both required arguments are first passed to jf2.k with their
     * names.
     */
    public static final void SubscriptionAdvantagesComposable(List advantages, Function1 onUserInteraction, androidx.compose.ui.e modifier, Composer parentComposer, int changed, int defaults) {
        jf2.k(advantages, "advantages");
        jf2.k(onUserInteraction, "onUserInteraction");
        Composer composer = parentComposer.q(-1568213819);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.l(advantages) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((2 & defaults) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.l(onUserInteraction) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // The modifier is compared with composer.S, and the list and handler with composer.l.
            dirty |= composer.S(modifier) ? 256 : 128;
        }
        // 146 means all three parameters are unchanged and bit 0 is clear. Example: defaulted
        // modifier 0x180 plus unchanged list 2 and handler 16 gives 402, and 402 & 0x93 = 146.
        if ((dirty & 0x93) == 146 && composer.t()) {
            composer.B();
        } else {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.e.a_4;
            }
            if (fG0.H()) {
                fG0.Q(-1568213819, dirty, -1,
                        "ua.midanor.b2c.feature.cart.list.legacy.composable.SubscriptionAdvantagesComposable (SubscriptionAdvantagesComposable.kt:43)");
            }
            androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
            float spacing = 8;
            androidx.compose.foundation.layout.c.f spacedArrangement = arrangement.m(wc1.o(spacing));
            float borderWidth = wc1.o(1);
            PromTheme theme = PromTheme.INSTANCE;
            int themeStable = PromTheme.$stable;
            // The border has width 1, theme colour c().d() and shape getShapes().d().
            // borderedModifier is built first and the padding of 12 and 8 is chained after it.
            androidx.compose.ui.e borderedModifier = androidx.compose.foundation.layout.v.h(Fv.f(modifier, borderWidth, theme.getColors(composer, themeStable).c().d(),
                    theme.getShapes(composer, themeStable).d()), 0.0F, 1, null);
            float verticalPadding = wc1.o(spacing);
            androidx.compose.ui.e paddedModifier = androidx.compose.foundation.layout.r.j(borderedModifier, wc1.o(12), verticalPadding);
            // Items are spaced by 8 via arrangement.m and aligned with f6.a_4.k().
            YI2 columnPolicy = androidx.compose.foundation.layout.f.a(spacedArrangement, f6.a_4.k(), composer, 6);
            int columnHash = FF0.a(composer, 0);
            yG0 columnLocals = composer.F();
            androidx.compose.ui.e columnModifier = androidx.compose.ui.c.e(composer, paddedModifier);
            androidx.compose.ui.node.c.a node = androidx.compose.ui.node.c.o;
            Function0 columnFactory = node.a();
            if (composer.v() == null) {
                FF0.c();
            }
            composer.s();
            if (composer.n()) {
                composer.m(columnFactory);
            } else {
                composer.H();
            }
            Composer columnUpdater = NP5.a(composer);
            NP5.c(columnUpdater, columnPolicy, node.e());
            NP5.c(columnUpdater, columnLocals, node.g());
            Function2 columnSetHash = node.b();
            if (columnUpdater.n() || !jf2.f(columnUpdater.f(), columnHash)) {
                columnUpdater.J(columnHash);
                columnUpdater.U(columnHash, columnSetHash);
            }
            NP5.c(columnUpdater, columnModifier, node.f());
            r80 columnScope = r80.a;
            // Items are emitted in list order inside the group opened here and closed by
            // composer.I(); an empty list leaves only the bordered column.
            composer.T(769335032);
            for (SubscriptionAdvantageModel advantage : (List<SubscriptionAdvantageModel>) advantages) {
                // dirty & 0x70 keeps only the handler bits, which sit in the same 0x30 slot in
                // both composables, so they carry over unchanged. The advantage bits are zero, so
                // the child runs composer.l on each item. Example: parent dirty 146 passes 16.
                SubscriptionAdvantageComposable(advantage, onUserInteraction, composer, dirty & 0x70);
            }
            composer.I();
            composer.Q();
            if (fG0.H()) {
                fG0.P();
            }
        }
        // modifier is reassigned in the default branch, so its value is copied into an effectively
        // final local for the lambda.
        androidx.compose.ui.e finalModifier = modifier;
        AY4 scope = composer.y();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> recomposeSubscriptionAdvantages(advantages, onUserInteraction, finalModifier, changed, defaults, (Composer) nextComposer,
                    (Integer) nextChanged));
        }
    }

    public static final Unit recomposeSubscriptionAdvantages(List advantages, Function1 onUserInteraction, androidx.compose.ui.e modifier, int changed, int defaults, Composer composer, int forced) {
        SubscriptionAdvantagesComposable(advantages, onUserInteraction, modifier, composer, JB4.a(changed | 1), defaults);
        return GN5.a;
    }

    /**
     * Opens its own group with composer.T and closes it with composer.I() before returning, so it
     * must run inside a composition; label colours are read from the theme through composer.
     */
    public static final List createSubscriptionAdvantagesMock(Composer composer, int changed) {
        composer.T(1254965802);
        if (fG0.H()) {
            fG0.Q(1254965802, changed, -1,
                    "ua.midanor.b2c.feature.cart.list.legacy.composable.createSubscriptionAdvantagesMock (SubscriptionAdvantagesComposable.kt:156)");
        }
        // The three samples cover each description branch: a Text description, an Unavailable
        // description with a CartUnavailableSubscriptionAdvantagesClicked(0) action, and an
        // Unavailable description with a null action.
        List advantages = z60.r(new SubscriptionAdvantageModel[]{new SubscriptionAdvantageModel("", "Магазини Rozetka", new SubscriptionAdvantageModel.Description.Text("На замовлення від 700 ₴ до 15 кг і 120 см"), new SubscriptionAdvantageModel.Label(new IconAsset("", ""), "Безкоштовно", PromTheme.INSTANCE.getColors(composer, PromTheme.$stable).e().i(), PromTheme.INSTANCE.getColors(composer, PromTheme.$stable).e().f(), null)), new SubscriptionAdvantageModel("", "Нова Пошта", new SubscriptionAdvantageModel.Description.Unavailable("Недоступні переваги підписки Для своїх", new ua.midanor.b2c.feature.cart.list.legacy.mvi.UserInteraction.CartUnavailableSubscriptionAdvantagesClicked(0)), new SubscriptionAdvantageModel.Label(new IconAsset("", ""), "За тарифами", PromTheme.INSTANCE.getColors(composer, PromTheme.$stable).c().a(), PromTheme.INSTANCE.getColors(composer, PromTheme.$stable).c().d(), null)), new SubscriptionAdvantageModel("", "Магазини Rozetka", new SubscriptionAdvantageModel.Description.Unavailable("Недоступні переваги підписки Для своїх", null), new SubscriptionAdvantageModel.Label(new IconAsset("", ""), "Недоступно", PromTheme.INSTANCE.getColors(composer, PromTheme.$stable).c().a(), PromTheme.INSTANCE.getColors(composer, PromTheme.$stable).c().d(), null))});
        if (fG0.H()) {
            fG0.P();
        }
        composer.I();
        return advantages;
    }
}
