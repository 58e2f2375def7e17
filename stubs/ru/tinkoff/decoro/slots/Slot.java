// Stand-in for the decoro input-mask library's Slot (not served): one position of a mask, either
// fixed to one character or open to any digit, with tags that say how it is treated.
package ru.tinkoff.decoro.slots;

import java.util.HashSet;
import java.util.Set;

public class Slot {
    /** A fixed slot with this tag only decorates: it is left out of the unformatted string. */
    public static final int TAG_DECORATION = 14779;

    private final Character hardcoded;
    private final Set<Integer> tags = new HashSet<>();
    private Character value;

    Slot(Character hardcoded) {
        this.hardcoded = hardcoded;
        this.value = hardcoded;
    }

    public Slot withTags(Integer... newTags) {
        Slot copy = copy();
        for (Integer tag : newTags) {
            copy.tags.add(tag);
        }
        return copy;
    }

    public boolean hasTag(int tag) {
        return tags.contains(tag);
    }

    public boolean isHardcoded() {
        return hardcoded != null;
    }

    public boolean canInsert(char c) {
        return hardcoded == null && Character.isDigit(c);
    }

    public Character getValue() {
        return value;
    }

    void setValue(Character value) {
        if (hardcoded == null) {
            this.value = value;
        }
    }

    public boolean isFilled() {
        return value != null;
    }

    Slot copy() {
        Slot copy = new Slot(hardcoded);
        copy.tags.addAll(tags);
        copy.value = value;
        return copy;
    }

    /** Used by MaskImpl to fill a slot. */
    public static void fill(Slot slot, Character value) {
        slot.setValue(value);
    }
}
