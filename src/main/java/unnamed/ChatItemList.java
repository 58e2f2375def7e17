/*
 * Registers one entry per element of a MessageList with a LazyListScope and draws each by its
 * ListItem subtype. addMessageItems passes scope.items the item count plus three index-based
 * function objects: LabelAtIndex and KeyAtIndex map an index through labelOf and keyOf, and
 * ItemContent draws the item at that index. All three read the same items reference captured from
 * messages, so every index they receive must stay below its size. Card items also get TapAction
 * and LongPressAction objects that report through the handler passed in as onUserInteraction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public abstract class ChatItemList {
    /**
     * Returns the id when it is non-empty. An empty id falls back to getFallbackId(), and if that
     * is null too, to the String form of UniqueId.Companion.random(), called again on every
     * invocation. For example, id "" with fallback "f1" gives "f1".
     */
    public static final Object labelOf(ListItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        CharSequence label = it.getId();
        if (label.length() == 0) {
            CharSequence fallback = it.getFallbackId();
            label = fallback == null ? String.valueOf(UniqueId.Companion.random()) : fallback;
        }
        return label;
    }

    /**
     * Returns the content type unchanged; KeyAtIndex applies it per index for the third argument
     * of scope.items.
     */
    public static final Object keyOf(ListItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getContentType();
    }

    public static Object labelOfLambda(ListItem u) {
        return labelOf(u);
    }

    public static Object keyOfLambda(ListItem u) {
        return keyOf(u);
    }

    /**
     * handler, itemStyle and onClick are only captured here, not called. Only scope, messages and
     * handler are null-checked, so a null itemStyle or onClick is handed on to BubbleView.show as
     * it is.
     */
    public static final void addMessageItems(LazyListScope scope, MessageList messages, Function1 handler, ItemStyle itemStyle, Function0 onClick) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(handler, "onUserInteraction");
        // Every nested class indexes this same reference. If the list shrinks after registration,
        // an index below the recorded size can make items.get fail.
        List items = messages;
        Function1 labelOf = item -> labelOfLambda((ListItem) item);
        Function1 keyOf = item -> keyOfLambda((ListItem) item);

        // Unboxes an index given as a Number and returns the label of the item at that index;
        // passed as the second argument of scope.items.
        final class LabelAtIndex extends LambdaBase implements Function1 {
            public LabelAtIndex() {
                super(1);
            }

            public final Object labelAt(int index) {
                return labelOf.invoke(items.get(index));
            }

            @Override
            public Object invoke(Object o) {
                return labelAt(((Number) o).intValue());
            }
        }

        final class KeyAtIndex extends LambdaBase implements Function1 {
            public KeyAtIndex() {
                super(1);
            }

            public final Object keyAt(int index) {
                return keyOf.invoke(items.get(index));
            }

            @Override
            public Object invoke(Object o) {
                return keyAt(((Number) o).intValue());
            }
        }

        final class ItemContent extends LambdaBase implements FourArgFunction {
            public ItemContent() {
                super(4);
            }

            public final void itemContent(LazyItemScope itemScope, int index, Composer composer, int changed) {
                int dirty;
                int flags = changed;
                // dirty starts as changed. When the bits valued 2 and 4 are both clear, it gains 4
                // if composer.S(itemScope) returns true and 2 otherwise. The bits valued 16 and 32
                // are filled the same way from composer.i(index).
                if ((changed & 6) == 0) {
                    dirty = flags | (composer.S(itemScope) ? 4 : 2);
                } else {
                    dirty = flags;
                }

                if ((changed & 0x30) == 0) {
                    dirty |= composer.i(index) ? 32 : 16;
                }

                // 0x93 keeps the bits valued 1, 2, 16 and 128, and 146 requires 2, 16 and 128 set
                // with 1 clear. With changed = 128 and both calls false, dirty is 146, so the
                // early return depends on composer.t(). If composer.S returned true, dirty is 148
                // and 148 & 0x93 = 144, so the item is drawn. This return comes before any
                // composer.T or ComposerKt.Q call.
                if ((dirty & 0x93) == 146 && composer.t()) {
                    composer.B();
                    return;
                }

                // ComposerKt.Q here and ComposerKt.P at the end are both guarded by
                // ComposerKt.H(). Q gets the same number, -632812321, that is passed to
                // ComposableLambdaFactory.instance below.
                if (ComposerKt.H()) {
                    ComposerKt.Q(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
                }

                // Each branch below opens with composer.T and ends with composer.I, nested inside
                // the outer pair that starts here and ends after the chain.
                ListItem item = (ListItem) items.get(index);
                composer.T(975536784);
                // Only Heading calls r.m with Dp.o(16), 0f, Dp.o(8) and 5. Every other branch
                // passes Dp.o(8), 0f, 0f and 13.
                if (item instanceof ListItem.Heading) {
                    composer.T(975517160);
                    androidx.compose.ui.e modifier = androidx.compose.foundation.layout.r.m(
                            androidx.compose.ui.e.a_4, 0f, Dp.o(16), 0f, Dp.o(8), 5, null);
                    ListItem.Heading heading = (ListItem.Heading) item;
                    HeadingView.show(modifier, heading.getTitle(), heading.getCaption(), composer, 6, 0);
                    composer.I();
                } else if (item instanceof ListItem.Bubble) {
                    composer.T(975828834);
                    BubbleView.show(
                            androidx.compose.foundation.layout.r.m(androidx.compose.ui.e.a_4, 0f, Dp.o(8), 0f, 0f, 13, null),
                            (ListItem.Bubble) item,
                            itemStyle,
                            handler,
                            onClick,
                            composer,
                            ListItem.Bubble.stability << 3 | 6 | ItemStyle.stability << 6,
                            0);
                    composer.I();
                } else if (item instanceof ListItem.Card) {
                    composer.T(976291571);
                    // Card, Selection and Notice wrap the r.m result in v.h(..., 0f, 1, null);
                    // Bubble, Actions and Indicator do not.
                    androidx.compose.ui.e modifier2 = androidx.compose.foundation.layout.v.h(
                            androidx.compose.foundation.layout.r.m(androidx.compose.ui.e.a_4, 0f, Dp.o(8), 0f, 0f, 13, null),
                            0f,
                            1,
                            null);
                    ListItem.Card card = (ListItem.Card) item;
                    String first = card.getTitle();
                    String second = card.getSubtitle();
                    String third = card.getDescription();
                    int count = card.getCount();
                    // A new TapAction is built and stored with composer.J only when
                    // composer.S(handler) or composer.l(item) returns true, or when composer.f()
                    // returns Composer.a_4.a(); otherwise the object from composer.f() is reused.
                    // The bitwise | runs both checks every time, which || would not.
                    composer.T(-1492517611);
                    boolean changedTap = composer.S(handler) | composer.l(item);
                    Object tapValue = composer.f();
                    if (changedTap || tapValue == Composer.a_4.a()) {
                        tapValue = new TapAction(handler, item);
                        composer.J(tapValue);
                    }
                    Function0 onTap = (Function0) tapValue;
                    composer.I();
                    // LongPressAction gets the same caching, inside its own composer.T and
                    // composer.I pair.
                    composer.T(-1492504159);
                    boolean changedLongPress = composer.S(handler) | composer.l(item);
                    Object longPressValue = composer.f();
                    if (changedLongPress || longPressValue == Composer.a_4.a()) {
                        longPressValue = new LongPressAction(handler, item);
                        composer.J(longPressValue);
                    }
                    Function0 onLongPress = (Function0) longPressValue;
                    composer.I();
                    CardView.show(modifier2, first, second, third, count, onTap, onLongPress, composer, 6, 0);
                    composer.I();
                } else if (item instanceof ListItem.Actions) {
                    composer.T(977416716);
                    ActionsView.show(
                            androidx.compose.foundation.layout.r.m(androidx.compose.ui.e.a_4, 0f, Dp.o(8), 0f, 0f, 13, null),
                            (ListItem.Actions) item,
                            handler,
                            composer,
                            ((ListItem.Actions) null).stability << 3 | 6,
                            0);
                    composer.I();
                } else if (item instanceof ListItem.Selection) {
                    composer.T(977719307);
                    SelectionView.show(
                            androidx.compose.foundation.layout.v.h(
                                    androidx.compose.foundation.layout.r.m(androidx.compose.ui.e.a_4, 0f, Dp.o(8), 0f, 0f, 13, null),
                                    0f,
                                    1,
                                    null),
                            (ListItem.Selection) item,
                            handler,
                            composer,
                            ListItem.Selection.stability << 3 | 6,
                            0);
                    composer.I();
                } else if (item instanceof ListItem.Notice) {
                    composer.T(978055409);
                    NoticeView.show(
                            androidx.compose.foundation.layout.v.h(
                                    androidx.compose.foundation.layout.r.m(androidx.compose.ui.e.a_4, 0f, Dp.o(8), 0f, 0f, 13, null),
                                    0f,
                                    1,
                                    null),
                            (ListItem.Notice) item,
                            composer,
                            ListItem.Notice.stability << 3 | 6,
                            0);
                    composer.I();
                } else {
                    // A null element also lands here, because instanceof is false for null. This
                    // branch closes its own composer.T and then throws
                    // NoWhenBranchMatchedException, so the outer composer.I and ComposerKt.P after
                    // the chain are never reached.
                    if (!(item instanceof ListItem.Indicator)) {
                        composer.T(-1492551725);
                        composer.I();
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.T(978350281);
                    IndicatorView.show(
                            androidx.compose.foundation.layout.r.m(androidx.compose.ui.e.a_4, 0f, Dp.o(8), 0f, 0f, 13, null),
                            composer,
                            6,
                            0);
                    composer.I();
                }

                composer.I();
                if (ComposerKt.H()) {
                    ComposerKt.P();
                }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2, Object o3) {
                itemContent((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
                return Unit.a;
            }
        }

        // items.size() is read once, at registration; the three function objects look items up by
        // index only when they are invoked.
        scope.items(
                items.size(),
                new LabelAtIndex(),
                new KeyAtIndex(),
                ComposableLambdaFactory.instance(-632812321, true, new ItemContent()));
    }
}
