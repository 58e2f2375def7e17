/*
 * Navigator, tagged "dialog" through p.b, whose Destination pairs DialogOptions with composable
 * content. Navigating forwards each new entry to b().j one by one. Popping forwards the target to
 * b().h and then passes each entry positioned after it, in the list that getTransitionsInProgress
 * also exposes, to dismissEntry.
 */
package unnamed;

import androidx.navigation.d;
import androidx.navigation.m;
import androidx.navigation.p;

import java.util.Iterator;
import java.util.List;

@p.b("dialog")
public final class DialogNavigator extends p {
    public static final Companion Companion = new Companion(null);

    public final SearchStateFlow getBackStack() {
        return b().b();
    }

    public final SearchStateFlow getTransitionsInProgress() {
        return b().c();
    }

    @Override
    public void e(List entries, m navOptions, p.a extras) {
        Iterator<d> it = ((List<d>) entries).iterator();
        while (it.hasNext()) {
            b().j(it.next());
        }
    }

    @Override
    public void j(d popUpTo, boolean savedState) {
        b().h(popUpTo, savedState);
        // Position of popUpTo in the current transitions value. The loop below compares each
        // position with it, so entries at that position or before it are left alone.
        int popUpToIndex = CollectionsKt.n0((Iterable) b().c().getValue(), popUpTo);
        int i = 0;
        for (Object obj : (Iterable) b().c().getValue()) {
            int next = i + 1;
            if (i < 0) {
                Collections.y();
            }
            d entry = (d) obj;
            // Entries above the popped one are dismissed as well
            if (i > popUpToIndex) {
                dismissEntry(entry);
            }
            i = next;
        }
    }

    public final void pop(d entry) {
        // Pops with savedState fixed to false.
        j(entry, false);
    }

    @Override
    public Destination a() {
        // Mask 2 replaces the null dialogOptions with the default DialogOptions, so every
        // destination made here starts with those options and the shared default content.
        return new Destination(this, null, DialogNavigatorSingletons.INSTANCE.getDefaultContent(), 2, null);
    }

    public final void dismissEntry(d entry) {
        b().e(entry);
    }

    public static final class Destination extends androidx.navigation.i implements FloatingWindow {
        public final DialogOptions dialogOptions;
        public final ComposableItemContent content;

        public Destination(DialogNavigator navigator, DialogOptions dialogOptions, ComposableItemContent content) {
            super(navigator);
            this.dialogOptions = dialogOptions;
            this.content = content;
        }

        public final ComposableItemContent getContent() {
            return this.content;
        }

        public final DialogOptions getDialogOptions() {
            return this.dialogOptions;
        }

        public Destination(DialogNavigator navigator, DialogOptions dialogOptions, ComposableItemContent content, int mask, DefaultConstructorMarker marker) {
            // Mask value 2 selects options built with mask 7, which leaves all three booleans at
            // their defaults. Without that bit the given dialogOptions is used as is, even when
            // null.
            this(navigator, (mask & 2) != 0 ? new DialogOptions(false, false, false, 7, null) : dialogOptions, content);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
