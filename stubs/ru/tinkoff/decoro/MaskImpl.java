// Stand-in for the decoro input-mask library's MaskImpl (not served): a phone mask such as
// "+7 ___-________" that takes typed characters into its digit slots. Fixed characters that the
// input repeats are taken as given; other characters that no slot accepts are dropped.
package ru.tinkoff.decoro;

import ru.tinkoff.decoro.slots.Slot;

public class MaskImpl {
    private final Slot[] slots;
    private boolean forbidInputWhenFilled;

    protected MaskImpl(Slot[] slots) {
        this.slots = new Slot[slots.length];
        for (int i = 0; i < slots.length; i++) {
            this.slots[i] = slots[i].withTags();
        }
    }

    /** A mask that ends at its last slot: nothing can be typed past it. */
    public static MaskImpl createTerminated(Slot[] slots) {
        return new MaskImpl(slots);
    }

    public MaskImpl copy() {
        MaskImpl copy = new MaskImpl(slots);
        copy.forbidInputWhenFilled = forbidInputWhenFilled;
        return copy;
    }

    public void setForbidInputWhenFilled(boolean forbid) {
        this.forbidInputWhenFilled = forbid;
    }

    public boolean isForbidInputWhenFilled() {
        return forbidInputWhenFilled;
    }

    public void clear() {
        for (Slot slot : slots) {
            Slot.fill(slot, null);
        }
    }

    /** Clears the mask, then fills it from the start with the given text; returns where input stopped. */
    public int insertFront(CharSequence input) {
        clear();
        int slotIndex = 0;
        for (int i = 0; input != null && i < input.length() && slotIndex < slots.length; i++) {
            char c = input.charAt(i);
            while (slotIndex < slots.length && slots[slotIndex].isHardcoded()) {
                boolean same = slots[slotIndex].getValue() == c;
                slotIndex++;
                if (same) {
                    c = 0;
                    break;
                }
            }
            if (c == 0 || slotIndex >= slots.length) {
                continue;
            }
            if (slots[slotIndex].canInsert(c)) {
                Slot.fill(slots[slotIndex], c);
                slotIndex++;
            }
        }
        return slotIndex;
    }

    public boolean isFilled() {
        for (Slot slot : slots) {
            if (!slot.isFilled()) {
                return false;
            }
        }
        return true;
    }

    /** The typed part of the mask without its decoration, such as "+77071234567". */
    public String toUnformattedString() {
        StringBuilder sb = new StringBuilder();
        int end = filledEnd();
        for (int i = 0; i < end; i++) {
            if (!slots[i].hasTag(Slot.TAG_DECORATION)) {
                sb.append(slots[i].getValue());
            }
        }
        return sb.toString();
    }

    /** The typed part of the mask as shown, such as "+7 707-1234567". */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int end = filledEnd();
        for (int i = 0; i < end; i++) {
            sb.append(slots[i].getValue());
        }
        return sb.toString();
    }

    /** Just past the last digit typed in, so fixed characters after it are not shown yet. */
    private int filledEnd() {
        int end = 0;
        for (int i = 0; i < slots.length && slots[i].isFilled(); i++) {
            if (!slots[i].isHardcoded()) {
                end = i + 1;
            }
        }
        return end;
    }
}
