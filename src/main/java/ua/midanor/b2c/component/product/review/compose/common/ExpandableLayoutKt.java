/*
 * Lays out three composable slots (content, an expand button and extra content) in one custom
 * layout whose height and button position depend on an expanded flag. ExpandableLayout works out
 * per-parameter change bits, fills in defaults for omitted arguments, caches a measure block keyed
 * on the state, and sets up one layout node. The measure block calls updateExpandButton,
 * measureWithReducedWidth, measureExpandButton and measureContent, and each of these forwards to a
 * second helper. The shared ExpandableLayoutState decides whether the button is measured, while
 * the ExpandableParentData that expandedParentData attaches to the first content item decides how
 * it is placed. When no state is passed, rememberExpandableLayoutState supplies one from the
 * composer's slot.
 */
package ua.midanor.b2c.component.product.review.compose.common;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.c;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import unnamed.A60;
import unnamed.AY4;
import unnamed.ComposableSingletons;
import unnamed.ExpandableParentData;
import unnamed.FF0;
import unnamed.GN5;
import unnamed.H60;
import unnamed.IQ2;
import unnamed.JB4;
import unnamed.KQ2;
import unnamed.NP5;
import unnamed.RI0;
import unnamed.SF0;
import unnamed.XI2;
import unnamed.YI2;
import unnamed.ZI2;
import unnamed.Zm2;
import unnamed.aJ2;
import unnamed.ef2;
import unnamed.fF3;
import unnamed.fG0;
import unnamed.gP1;
import unnamed.jf2;
import unnamed.wP1;
import unnamed.yG0;
import unnamed.z60;

public abstract class ExpandableLayoutKt {
    /**
     * Each parameter owns a bit group in changed/dirty: content 6 (values 4/2), expandButton 48
     * (32/16), extraContent 384 (256/128), modifier 3072 (2048/1024) and state 57344 (16384/8192).
     * changedFlags bits 1, 2, 4, 8 and 16 mark extraContent-style omitted arguments in parameter
     * order.
     */
    public static final void ExpandableLayout(
            wP1 content,
            wP1 expandButton,
            wP1 extraContent,
            Modifier modifier, ExpandableLayoutState state, SF0 composer, int changed, int changedFlags
    ) {
        int dirty = changed;
        jf2.k(content, "content");
        jf2.k(expandButton, "expandButton");
        SF0 restartComposer = composer.q(1120016785);

        // If changedFlags bit 1 is set, both content bits (6) are forced on. Otherwise, unless
        // changed already holds content bits, 4 or 2 records what restartComposer.l(content)
        // returned. The next three blocks repeat this pattern for their own groups.
        if ((changedFlags & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= restartComposer.l(content) ? 4 : 2;
        }
        if ((changedFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.l(expandButton) ? 32 : 16;
        }
        if ((changedFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.l(extraContent) ? 256 : 128;
        }

        if ((changedFlags & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.S(modifier) ? 2048 : 1024;
        }

        // state has no forced-on case. It gets 8192 when it was omitted or S(state) is false, and
        // 16384 otherwise.
        if ((changed & 24576) == 0) {
            dirty |= ((changedFlags & 16) != 0) || !restartComposer.S(state) ? 8192 : 16384;
        }

        // 9363 keeps bit 1 plus the low bit of each group (2+16+128+1024+8192 = 9362). The body is
        // skipped only when every group holds its low value, bit 1 of changed is clear, and t() is
        // also true.
        if ((dirty & 9363) == 9362 && restartComposer.t()) {
            restartComposer.B();
        } else {
            restartComposer.p();
            // When bit 1 of changed is set and G() returns false, the defaults below are not
            // re-applied, and only the state bits are cleared if state was omitted.
            if ((changed & 1) != 0 && !restartComposer.G()) {
                restartComposer.B();
                if ((changedFlags & 16) != 0) {
                    // -57345 is ~57344, which clears bits 8192, 16384 and 32768, so the state
                    // group no longer carries its earlier 8192.
                    dirty &= -57345;
                }
            } else {
                // Apply default values for omitted arguments
                if ((changedFlags & 4) != 0) {
                    extraContent = ComposableSingletons.INSTANCE.getDefaultExtraContent();
                }
                if ((changedFlags & 8) != 0) {
                    modifier = Modifier.a_4;
                }
                if ((changedFlags & 16) != 0) {
                    // An omitted state is taken from rememberExpandableLayoutState, which returns
                    // the object already kept in the composer's slot once one exists.
                    state = rememberExpandableLayoutState(restartComposer, 0);
                    dirty &= -57345;
                }
            }
            restartComposer.R();
            if (fG0.H()) {
                fG0.Q(1120016785, dirty, -1, "ua.midanor.b2c.component.product.review.compose.common.ExpandableLayout (ExpandableLayout.kt:38)");
            }
            // The order here matters: the measure block reads list2 index 0 as content, 1 as
            // expandButton and 2 as extraContent.
            List list = z60.r(new wP1[]{content, expandButton, extraContent});
            restartComposer.T(911246873);

            // The measure block captures state, so it is rebuilt when the state bits mark a
            // change, when S(state) reports one, or when f() returns the SF0.a_4.a() value;
            // otherwise the cached block is reused.
            boolean changed2 = (((57344 & dirty) ^ 24576) > 16384 && restartComposer.S(state)) || (dirty & 24576) == 16384;
            Object cachedBlock = restartComposer.f();
            if (changed2 || cachedBlock == SF0.a_4.a()) {
                // A separate local is needed because state is reassigned above, and the anonymous
                // class can only capture effectively final variables.
                ExpandableLayoutState layoutState = state;
                cachedBlock = new IQ2() {
                    @Override
                    public final ZI2 d(aJ2 scope, List list2, long measurementConstraints) {
                        jf2.k(scope, "$this$Layout");
                        jf2.k(list2, "<destruct>");
                        List list3 = (List) list2.get(0);
                        List list4 = (List) list2.get(1);
                        // Extra content is measured first so that its tallest height, extraHeight
                        // (0 when there are no items), can feed both the button decision and the
                        // content measurement.
                        List list5 = measureContent((List) list2.get(2), measurementConstraints);
                        Iterator it = ((Iterable) list5).iterator();
                        Integer max;
                        if (!it.hasNext()) {
                            max = null;
                        } else {
                            max = ((fF3) it.next()).J0();
                            while (it.hasNext()) {
                                Integer next = ((fF3) it.next()).J0();
                                if (max.compareTo(next) < 0) {
                                    max = next;
                                }
                            }
                        }
                        int extraHeight = max != null ? max : 0;

                        // Must run before measureExpandButton, which reads the state that this
                        // call may switch from HIDE to SHOW.
                        updateExpandButton(layoutState, list3, extraHeight, measurementConstraints);
                        List list6 = measureWithReducedWidth(list3, measurementConstraints, extraHeight);
                        // This is null unless a button measurable exists and the state is SHOW.
                        fF3 expandButtonPlaceable = measureExpandButton(list4, layoutState, measurementConstraints);
                        ef2 firstContent = (XI2) H60.l0(list3);
                        // isExpanded comes only from the first content item. If that item carries
                        // no ExpandableParentData, isExpanded stays null and the button is not
                        // placed at all.
                        Object parentData = firstContent != null ? firstContent.b() : null;
                        ExpandableParentData expandableParentData = parentData instanceof ExpandableParentData
                                ? (ExpandableParentData) parentData
                                : null;
                        Boolean isExpanded = expandableParentData != null ? expandableParentData.getIsExpanded() : null;

                        // Content must yield at least one placeable, otherwise
                        // NoSuchElementException is thrown here; the width loop below has the same
                        // requirement.
                        it = list6.iterator();
                        if (!it.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        int maxContentHeight = ((fF3) it.next()).J0();
                        while (it.hasNext()) {
                            int next = ((fF3) it.next()).J0();
                            if (maxContentHeight < next) {
                                maxContentHeight = next;
                            }
                        }
                        int contentHeight = maxContentHeight;
                        // Example: content 100 tall, extra 40 and button 30. Expanded gives 30 +
                        // 100 + 40 = 170; collapsed or null gives 140, because the button then
                        // adds no height.
                        int totalHeight = (
                                jf2.f(isExpanded, Boolean.TRUE) && expandButtonPlaceable != null ? expandButtonPlaceable.J0() : 0
                        ) + (contentHeight + extraHeight);

                        it = list6.iterator();
                        if (!it.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        int contentWidth = ((fF3) it.next()).U0();
                        while (it.hasNext()) {
                            int next = ((fF3) it.next()).U0();
                            if (contentWidth < next) {
                                contentWidth = next;
                            }
                        }

                        it = list5.iterator();
                        Integer num = null;
                        if (it.hasNext()) {
                            num = ((fF3) it.next()).U0();
                            while (it.hasNext()) {
                                Integer next = ((fF3) it.next()).U0();
                                if (num.compareTo(next) < 0) {
                                    num = next;
                                }
                            }
                        }
                        // The layout is as wide as the wider of the content and the extra content;
                        // the button's width is not counted.
                        int extraWidth = num != null ? num.intValue() : 0;

                        return aJ2.n1(
                                scope,
                                Math.max(contentWidth, extraWidth),
                                totalHeight,
                                null,
                                given0 -> {
                                    fF3.a layout = (fF3.a) given0;
                                    jf2.k(layout, "$this$layout");
                                    for (fF3 placeable : (List<fF3>) list6) {
                                        // Every content placeable is placed at 0,0, so several
                                        // content items overlap.
                                        fF3.a.h(layout, placeable, 0, 0, 0.0F, 4, null);
                                    }
                                    // Extra content goes below the content, and below the button when expanded
                                    if (extraHeight > 0) {
                                        for (fF3 placeable : (List<fF3>) list5) {
                                            // With the example numbers, extra content lands at y
                                            // 130 when expanded and at y 100 otherwise.
                                            int y = jf2.f(isExpanded, Boolean.TRUE)
                                                    ? (expandButtonPlaceable != null ? expandButtonPlaceable.J0() : 0) + contentHeight
                                                    : contentHeight;
                                            fF3.a.h(layout, placeable, 0, y, 0.0F, 4, null);
                                        }
                                    }
                                    if (expandButtonPlaceable != null) {
                                        // A null isExpanded keeps the button unplaced even though
                                        // it was measured.
                                        fF3 placeable = isExpanded == null ? null : expandButtonPlaceable;
                                        if (placeable != null) {
                                            // When collapsed, the button's bottom meets the
                                            // content's bottom (100 − 30 = 70 in the example).
                                            // When expanded, it starts at y 100, right under the
                                            // content.
                                            int y = !jf2.f(isExpanded, Boolean.TRUE) ? contentHeight - placeable.J0() : contentHeight;
                                            fF3.a.h(layout, placeable, 0, y, 0.0F, 4, null);
                                        }
                                    }
                                    return GN5.a;
                                },
                                4,
                                null
                        );
                    }
                };
                // Stores the new block so that later passes with an unchanged state take the
                // cached one.
                restartComposer.J(cachedBlock);
            }

            IQ2 measureBlock = (IQ2) cachedBlock;
            restartComposer.I();

            wP1 combinedContent = Zm2.b(list);
            // The policy built by KQ2.a is rebuilt only when measureBlock itself differs, so it
            // follows the block cache above.
            boolean changed3 = restartComposer.S(measureBlock);
            Object cachedPolicy = restartComposer.f();
            if (changed3 || cachedPolicy == SF0.a_4.a()) {
                cachedPolicy = KQ2.a(measureBlock);
                restartComposer.J(cachedPolicy);
            }

            YI2 measurePolicy = (YI2) cachedPolicy;
            int compositeKeyHash = FF0.a(restartComposer, 0);
            yG0 compositionLocalMap = restartComposer.F();
            Modifier materialized = c.e(restartComposer, modifier);

            androidx.compose.ui.node.c.a factory = androidx.compose.ui.node.c.o;
            gP1 constructor = factory.a();
            if (restartComposer.v() == null) {
                FF0.c();
            }
            restartComposer.s();
            if (restartComposer.n()) {
                restartComposer.m(constructor);
            } else {
                restartComposer.H();
            }

            SF0 nodeComposer = NP5.a(restartComposer);
            // The measure policy, composition locals, key hash and materialized modifier are set
            // on the node in this order before combinedContent runs.
            NP5.c(nodeComposer, measurePolicy, factory.e());
            NP5.c(nodeComposer, compositionLocalMap, factory.g());
            wP1 setCompositeKeyHash = factory.b();
            // The key hash is written only when n() is true or the stored value differs from
            // compositeKeyHash.
            if (nodeComposer.n() || !jf2.f(nodeComposer.f(), compositeKeyHash)) {
                nodeComposer.J(compositeKeyHash);
                nodeComposer.U(compositeKeyHash, setCompositeKeyHash);
            }

            NP5.c(nodeComposer, materialized, factory.f());
            combinedContent.p(restartComposer, 0);
            restartComposer.Q();

            if (fG0.H()) {
                fG0.P();
            }
        }

        // The restart lambda needs effectively final copies of the reassigned parameters, so that
        // it sees the defaults filled in above.
        wP1 finalExtra = extraContent;
        Modifier finalModifier = modifier;
        ExpandableLayoutState finalState = state;
        AY4 scope = restartComposer.y();
        // When y() returns a scope, the registered lambda calls ExpandableLayoutChanged with the
        // resolved arguments and the original changed and changedFlags.
        if (scope != null) {
            scope.a((given0, given1) -> ExpandableLayoutChanged(content, expandButton, finalExtra, finalModifier, finalState, changed, changedFlags, (SF0) given0, (Integer) given1));
        }
    }

    public static final GN5 ExpandableLayoutChanged(wP1 content, wP1 expandButton, wP1 extraContent, Modifier modifier, ExpandableLayoutState state, int changed, int changedFlags, SF0 composer, int args) {
        // Bit 1 is OR-ed into changed before the JB4.a call; this is the bit ExpandableLayout
        // tests when deciding whether to re-apply defaults.
        ExpandableLayout(content, expandButton, extraContent, modifier, state, composer, JB4.a(changed | 1), changedFlags);
        return GN5.a;
    }

    /**
     * This wrapper and the next three forward their arguments unchanged to the implementations
     * further down, which the measure block reaches only through them.
     */
    public static final void updateExpandButton(ExpandableLayoutState state, List list, int extraSize, long constraints) {
        updateExpandButtonVisibility(state, list, extraSize, constraints);
    }

    public static final List measureWithReducedWidth(List list, long constraints, int widthToRemove) {
        return measureWithMaxWidthOffset(list, constraints, widthToRemove);
    }

    public static final fF3 measureExpandButton(List list, ExpandableLayoutState state, long constraints) {
        return measureExpandButtonImpl(list, state, constraints);
    }

    public static final List measureContent(List list, long constraints) {
        return measureAllItems(list, constraints);
    }

    /**
     * The ExpandableParentData added here is what the measure block reads from the first content
     * item to choose expanded or collapsed placement.
     */
    public static final Modifier expandedParentData(Modifier modifier, boolean isExpanded) {
        jf2.k(modifier, "<this>");
        return modifier.m(new ExpandableParentData(isExpanded));
    }

    public static final void updateExpandButtonVisibility(ExpandableLayoutState state, List list, int extraSize, long constraints) {
        Object obj;
        // Only a HIDE state is re-evaluated, so this method never switches SHOW back to HIDE.
        if (state.getExpandButtonState() == ExpandableLayoutState.ExpandButtonState.HIDE) {
            Iterator it = ((Iterable) list).iterator();
            if (!it.hasNext()) {
                // While the state is HIDE, an empty content list throws here.
                throw new NoSuchElementException();
            }
            int maxIntrinsic = ((XI2) it.next()).v0(RI0.l(constraints));
            while (it.hasNext()) {
                int nextIntrinsic = ((XI2) it.next()).v0(RI0.l(constraints));
                if (maxIntrinsic < nextIntrinsic) {
                    maxIntrinsic = nextIntrinsic;
                }
            }

            // The button is shown only when the content does not fit into bounded constraints
            if (RI0.g(constraints)) {
                // Example: RI0.k(constraints) 200, maxIntrinsic 180 and extraSize 40 gives 200 <
                // 220, so the state becomes SHOW. With maxIntrinsic 150 the sum is 190 and the
                // state stays HIDE.
                obj = RI0.k(constraints) < maxIntrinsic + extraSize ? ExpandableLayoutState.ExpandButtonState.SHOW : ExpandableLayoutState.ExpandButtonState.HIDE;
            } else {
                obj = ExpandableLayoutState.ExpandButtonState.HIDE;
            }

            state.setExpandButtonState((ExpandableLayoutState.ExpandButtonState) obj);
        }
    }

    public static final List measureWithMaxWidthOffset(List list, long constraints, int widthOffset) {
        Iterable iterable = (Iterable) list;
        ArrayList result = new ArrayList<>(A60.z(iterable, 10));
        for (XI2 measurable : (Iterable<XI2>) iterable) {
            // The fourth argument to RI0.d is RI0.k(constraints) minus widthOffset when
            // RI0.g(constraints) holds, and Integer.MAX_VALUE otherwise.
            result.add(measurable.U(RI0.d(constraints, 0, 0, 0, RI0.g(constraints) ? RI0.k(constraints) - widthOffset : Integer.MAX_VALUE, 2, null)));
        }
        return result;
    }

    public static final fF3 measureExpandButtonImpl(List list, ExpandableLayoutState state, long constraints) {
        XI2 measurable = (XI2) H60.l0(list);
        if (measurable != null) {
            // Returns null both when there is no button measurable and when the state is not SHOW;
            // the layout then adds no button height.
            XI2 measurable2 = state.getExpandButtonState() == ExpandableLayoutState.ExpandButtonState.SHOW ? measurable : null;
            if (measurable2 != null) {
                return measurable2.U(RI0.d(constraints, 0, 0, 0, 0, 10, null));
            }
            return null;
        }
        return null;
    }

    public static final List measureAllItems(List list, long constraints) {
        Iterable iterable = (Iterable) list;
        ArrayList result = new ArrayList<>(A60.z(iterable, 10));
        for (XI2 measurable : (Iterable<XI2>) iterable) {
            // Every extra-content item is measured with the same RI0.d(constraints, 0, 0, 0, 0,
            // 10, null) constraints that the button uses.
            result.add(measurable.U(RI0.d(constraints, 0, 0, 0, 0, 10, null)));
        }
        return result;
    }

    public static final ExpandableLayoutState rememberExpandableLayoutState(SF0 composer, int changed) {
        composer.T(719717351);
        if (fG0.H()) {
            fG0.Q(719717351, changed, -1, "ua.midanor.b2c.component.product.review.compose.common.rememberExpandableLayoutState (ExpandableLayout.kt:27)");
        }
        composer.T(-890618394);
        Object cached = composer.f();
        if (cached == SF0.a_4.a()) {
            cached = new ExpandableLayoutState();
            composer.J(cached);
        }

        ExpandableLayoutState state = (ExpandableLayoutState) cached;
        composer.I();
        if (fG0.H()) {
            fG0.P();
        }
        composer.I();
        return state;
    }

}
