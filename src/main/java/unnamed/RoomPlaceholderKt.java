/*
 * Compose UI that stacks a background image under an animated area whose content follows a
 * DataState: shimmerPlaceholder while loading, content on success, errorPlaceholder on error. Both
 * functions follow one pattern: open a restart group, merge the caller's changed bits with fresh
 * comparisons of each argument into dirty, skip the body when every argument reports unchanged and
 * startedComposer.t() is true, and finally register a lambda that calls the function again with
 * the same arguments. RoomPlaceholder builds its Box node inline and calls
 * PlaceholderBackgroundImage before the animated content.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public abstract class RoomPlaceholderKt {

    public static final void PlaceholderBackgroundImage(androidx.compose.ui.e modifier, int backgroundRes, SF0 composer, int changed) {
        int dirty;
        SF0 startedComposer = composer.q(1446215845);
        // Each argument owns three bits of changed; when modifier's bits (mask 6) are zero,
        // startedComposer.S decides them: 4 if it returns true, 2 otherwise.
        if ((changed & 6) == 0) {
            dirty = (startedComposer.S(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // backgroundRes owns the next slot, mask 48, giving 32 or 16 by the same rule.
            dirty |= startedComposer.i(backgroundRes) ? 32 : 16;
        }
        // 19 keeps bit 0 and both 'same' bits: modifier at 2 and backgroundRes at 16 give 18 and
        // allow a skip, while a new resource sets 32, dirty & 19 becomes 2 and the body runs.
        if ((dirty & 19) != 18 || !startedComposer.t()) {
            if (fG0.H()) {
                fG0.Q(1446215845, dirty, -1, "ua.midanor.b2c.feature.chat.room.compose.content.PlaceholderBackgroundImage (RoomPlaceholder.kt:46)");
            }
            // (dirty >> 3) & 14 moves backgroundRes's bits into the first slot for ev3.c, and
            // (dirty << 6) & 896 moves modifier's bits into the third slot, matching its place in
            // the K62.b call.
            K62.b(ev3.c(backgroundRes, startedComposer, (dirty >> 3) & 14), "RoomPlaceholder background", modifier, null, pL0.a_4.b(), 0.0f, null, startedComposer, 24624 | ((dirty << 6) & 896), 104);
            if (fG0.H()) {
                fG0.P();
            }
        } else {
            startedComposer.B();
        }
        AY4 scope = startedComposer.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> PlaceholderBackgroundImageLambda(modifier, backgroundRes, changed, (SF0) nextComposer, (Integer) force));
        }
    }

    public static final GN5 PlaceholderBackgroundImageLambda(androidx.compose.ui.e modifier, int backgroundRes, int changed, SF0 composer, int force) {
        // Sets bit 0 of changed, passed through JB4.a, and reruns with the captured arguments.
        PlaceholderBackgroundImage(modifier, backgroundRes, composer, JB4.a(changed | 1));
        return GN5.a;
    }

    public static final void RoomPlaceholder(androidx.compose.ui.e modifier, DataState dataState, yP1 content, yP1 shimmerPlaceholder, AP1 errorPlaceholder, SF0 composer, int changed) {
        int dirty;
        jf2.k(modifier, "modifier");
        jf2.k(dataState, "dataState");
        jf2.k(content, "content");
        jf2.k(shimmerPlaceholder, "shimmerPlaceholder");
        jf2.k(errorPlaceholder, "errorPlaceholder");
        SF0 startedComposer = composer.q(2116868221);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.S(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The remaining slots follow the same rule: 48 for dataState, 384 for content, 3072 for
        // shimmerPlaceholder, 24576 for errorPlaceholder; the three lambdas are compared with l
        // instead of S.
        if ((changed & 48) == 0) {
            dirty |= startedComposer.S(dataState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startedComposer.l(content) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startedComposer.l(shimmerPlaceholder) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startedComposer.l(errorPlaceholder) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, each argument's 'same' bit, and 9363 adds bit 0, so the body
        // is skipped only if all five report the same, bit 0 is clear and t() is true.
        if ((dirty & 9363) == 9362 && startedComposer.t()) {
            startedComposer.B();
        } else {
            if (fG0.H()) {
                fG0.Q(2116868221, dirty, -1, "ua.midanor.b2c.feature.chat.room.compose.content.RoomPlaceholder (RoomPlaceholder.kt:21)");
            }
            // Box node holding the background image and the animated state content
            YI2 measurePolicy = kw.h(f6.a_4.o(), false);
            int compositeKeyHash = FF0.a(startedComposer, 0);
            yG0 localMap = startedComposer.F();
            androidx.compose.ui.e materialized = androidx.compose.ui.c.e(startedComposer, modifier);
            androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.o;
            gP1 factory = nodeCompanion.a();
            if (startedComposer.v() == null) {
                FF0.c();
            }
            startedComposer.s();
            // startedComposer.n() chooses between creating the node from factory and reusing the
            // current one through H().
            if (startedComposer.n()) {
                startedComposer.m(factory);
            } else {
                startedComposer.H();
            }
            SF0 updater = NP5.a(startedComposer);
            NP5.c(updater, measurePolicy, nodeCompanion.e());
            NP5.c(updater, localMap, nodeCompanion.g());
            wP1 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is written only when n() is true or the stored value differs from
            // compositeKeyHash.
            if (updater.n() || !jf2.f(updater.f(), Integer.valueOf(compositeKeyHash))) {
                updater.J(Integer.valueOf(compositeKeyHash));
                updater.U(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            NP5.c(updater, materialized, nodeCompanion.f());
            mw boxScope = androidx.compose.foundation.layout.e.a;
            androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_4;
            // Emitted first, so it is the Box's bottom child; changed 6 fills the modifier slot,
            // so the callee skips its own modifier comparison and only compares backgroundRes.
            RoomPlaceholderKt.PlaceholderBackgroundImage(androidx.compose.foundation.layout.v.f(modifierCompanion, 0.0f, 1, null), Drawables.room_placeholder_background, startedComposer, 6);
            androidx.compose.animation.a.b(dataState, androidx.compose.foundation.layout.v.f(modifierCompanion, 0.0f, 1, null), null, null, "RoomContentAnimation", null, Zt0.e(-1184429674, true, new AP1() {
                public final void invoke(Rc $this$AnimatedContent, DataState state, SF0 composer2, int changed2) {
                    jf2.k($this$AnimatedContent, "$this$AnimatedContent");
                    jf2.k(state, "state");
                    if (fG0.H()) {
                        fG0.Q(-1184429674, changed2, -1, "ua.midanor.b2c.feature.chat.room.compose.content.RoomPlaceholder.<anonymous>.<anonymous> (RoomPlaceholder.kt:33)");
                    }
                    // Loading is matched by equality with its singleton, Success and Error by
                    // type; each branch sits between composer2.T with its own key and composer2.I.
                    if (jf2.f(state, DataState.Loading.INSTANCE)) {
                        composer2.T(-1625816643);
                        shimmerPlaceholder.e(boxScope, composer2, 0);
                        composer2.I();
                    } else if (state instanceof DataState.Success) {
                        composer2.T(-1625814606);
                        content.e(boxScope, composer2, 0);
                        composer2.I();
                    } else {
                        // Any other DataState closes its group first, then throws
                        // NoWhenBranchMatchedException.
                        if (!(state instanceof DataState.Error)) {
                            composer2.T(-1625818517);
                            composer2.I();
                            throw new NoWhenBranchMatchedException();
                        }
                        composer2.T(-1625812672);
                        errorPlaceholder.k(boxScope, state, composer2, 0);
                        composer2.I();
                    }
                    if (fG0.H()) {
                        fG0.P();
                    }
                }

                @Override
                public Object k(Object obj, Object obj2, Object obj3, Object obj4) {
                    invoke((Rc) obj, (DataState) obj2, (SF0) obj3, ((Number) obj4).intValue());
                    return GN5.a;
                }
            }, startedComposer, 54), startedComposer, ((dirty >> 3) & 14) | 1597488, 44);
            startedComposer.Q();
            if (fG0.H()) {
                fG0.P();
            }
        }
        AY4 scope = startedComposer.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> RoomPlaceholderLambda(modifier, dataState, content, shimmerPlaceholder, errorPlaceholder, changed, (SF0) nextComposer, (Integer) force));
        }
    }

    public static final GN5 RoomPlaceholderLambda(androidx.compose.ui.e modifier, DataState dataState, yP1 content, yP1 shimmerPlaceholder, AP1 errorPlaceholder, int changed, SF0 composer, int force) {
        RoomPlaceholder(modifier, dataState, content, shimmerPlaceholder, errorPlaceholder, composer, JB4.a(changed | 1));
        return GN5.a;
    }
}
