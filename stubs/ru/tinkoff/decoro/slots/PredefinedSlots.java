// Stand-in for the decoro input-mask library's PredefinedSlots (not served): the two kinds of
// slot the code builds masks from.
package ru.tinkoff.decoro.slots;

public final class PredefinedSlots {
    private PredefinedSlots() {
    }

    public static Slot digit() {
        return new Slot(null);
    }

    public static Slot hardcodedSlot(char value) {
        return new Slot(value);
    }
}
