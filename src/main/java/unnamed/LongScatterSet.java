/*
 * Answers read-only queries over an open-addressing set of longs laid out like androidx.collection
 * scatter tables. metadata holds one control byte per slot, eight per long word, and keys holds
 * each slot's value at the same slot index. contains hashes a key, probes group by group and
 * compares only the slots whose control byte matches the key's low hash bits. joinToString, equals
 * and hashCode each walk the metadata words in order and visit every full slot, so output order is
 * slot order. Subclasses must keep size, capacityMask, metadata and keys consistent.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LongScatterSet {
    /**
     * Both fields start as shared static empty arrays, so a new set allocates nothing until a
     * subclass replaces them.
     */
    public long[] metadata = androidx.collection.ScatterMapKt.EmptyGroup;
    public long[] keys = androidx.collection.LongSetKt.getEmptyLongArray();
    /**
     * Probe positions are ANDed with this mask to wrap around. That works as a modulo only when
     * the slot count is a power of two.
     */
    public int capacityMask;
    public int size;

    public LongScatterSet(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Kotlin default-argument bridge. Each set bit of defaults replaces one argument: 1 sets
     * separator to ", ", 2 sets prefix to "", 4 sets postfix to "", 8 sets limit to -1 and 16 sets
     * truncated to "...". A non-null superMarker is rejected.
     */
    public static String joinToStringWithDefaults(LongScatterSet set, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, int defaults, Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: joinToString");
        }
        if ((defaults & 1) != 0) {
            separator = ", ";
        }
        if ((defaults & 2) != 0) {
            prefix = "";
        }
        if ((defaults & 4) != 0) {
            postfix = "";
        }
        if ((defaults & 8) != 0) {
            limit = -1;
        }
        if ((defaults & 16) != 0) {
            truncated = "...";
        }
        return set.joinToString(separator, prefix, postfix, limit, truncated);
    }

    public final boolean contains(long j) {
        // Mixes the key's hash with a multiply and an xor-shift. The low 7 bits become the tag h2,
        // and the remaining bits choose the starting probe position.
        int i = Long.hashCode(j) * -862048943;
        int hash = i ^ i << 16;
        int h2 = hash & 127;
        int capacityMask = this.capacityMask;
        int probeIndex = hash >>> 7 & capacityMask;
        int probeOffset = 0;
        while (true) {
            long[] metadata = this.metadata;
            int wordIndex = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            // When shift is 0, Java reduces the shift by 64 - shift to 0, which would OR in the
            // whole next word. The -(long)shift >> 63 mask is zero in that case and drops it.
            long low = metadata[wordIndex] >>> shift;
            // reads the 8 control bytes of the group starting at probeIndex across two words
            long group = metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matches = h2 * 72340172838076673L ^ group;
            // Marks candidate bytes whose control byte may equal h2. Each candidate is confirmed
            // by the key comparison below before it counts as a hit.
            long bits = ~matches & matches - 72340172838076673L & -9187201950435737472L;
            while (true) {
                int slot;
                if (bits != 0L) {
                    // The byte position in the group (trailing zeros divided by 8) is added to
                    // probeIndex and wrapped. For example, byte 3 with probeIndex 13 and
                    // capacityMask 15 gives slot 0.
                    slot = (Long.numberOfTrailingZeros(bits) >> 3) + probeIndex & capacityMask;
                    if (this.keys[slot] != j) {
                        // Clears the lowest candidate bit so the next match in the same group is
                        // tried.
                        bits &= bits - 1L;
                        continue;
                    }
                } else {
                    // no empty slot in this group: keep probing
                    if ((group & ~group << 6 & -9187201950435737472L) == 0L) {
                        probeOffset += 8;
                        // The step grows by 8 each round, so successive groups start 8, 24, 48
                        // slots past the first.
                        probeIndex = probeIndex + probeOffset & capacityMask;
                        break;
                    }
                    // Reached only when no candidate matched and the group has an empty slot, so
                    // the key is reported absent.
                    slot = -1;
                }
                return slot >= 0;
            }
        }
    }

    public final int getCapacityMask() {
        return this.capacityMask;
    }

    public LongScatterSet() {
    }

    public final 
    String joinToString(CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated) {
        Intrinsics.checkNotNullParameter(separator, "separator");
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        Intrinsics.checkNotNullParameter(postfix, "postfix");
        Intrinsics.checkNotNullParameter(truncated, "truncated");

        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        int count = 0;
        long[] keys = this.keys;
        long[] metadata = this.metadata;
        // Words 0 through metadata.length - 2 are scanned, so the last word of metadata is never
        // read by this walk.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int i3 = 0;
            while (true) {
                long v = metadata[i3];
                // A word is skipped at once when the test shows none of its eight control bytes
                // marks a full slot.
                if ((v & (((~v) << 7) & -9187201950435737472L)) != -9187201950435737472L) {
                    // Gives 8 slots per word, but 7 for the last scanned word. For example, i3 ==
                    // lastIndex gives ~0 >>> 31 = 1, while an earlier i3 gives 0.
                    int i4 = 8 - ((~(i3 - lastIndex)) >>> 31);
                    for (int i5 = 0; i5 < i4; i5++) {
                        // A control byte below 128 has its high bit clear, which marks a full
                        // slot. The shift by 8 below brings the next byte down.
                        if ((v & 255) < 128) {
                            long element = keys[(i3 << 3) + i5];
                            // Once limit elements are written, truncated is appended and the
                            // postfix is left out. For example, elements 1, 2, 3 with limit 2 give
                            // prefix, "1, 2" and then truncated. A negative limit never equals
                            // count, so nothing is cut.
                            if (count == limit) {
                                builder.append(truncated);
                                String result = builder.toString();
                                Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
                                return result;
                            }
                            if (count != 0) {
                                builder.append(separator);
                            }
                            builder.append(element);
                            count++;
                        }
                        v >>= 8;
                    }
                    if (i4 != 8) {
                        break;
                    }
                }
                if (i3 == lastIndex) {
                    break;
                }
                i3++;
            }
        }
        builder.append(postfix);
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LongScatterSet)) {
            return false;
        }
        // Sets of different sizes are never equal. With equal sizes, equality is decided by
        // finding every key of this set in obj.
        if (((LongScatterSet) obj).size != this.size) {
            return false;
        }
        long[] keys = this.keys;
        long[] metadata = this.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int i2 = 0;
            while (true) {
                long v = metadata[i2];
                if ((v & (((~v) << 7) & -9187201950435737472L)) != -9187201950435737472L) {
                    int i3 = 8 - ((~(i2 - lastIndex)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        if ((v & 255) < 128 && !((LongScatterSet) obj).contains(keys[(i2 << 3) + i4])) {
                            return false;
                        }
                        v >>= 8;
                    }
                    if (i3 != 8) {
                        return true;
                    }
                }
                if (i2 == lastIndex) {
                    return true;
                }
                i2++;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Sums Long.hashCode over the elements. A sum does not depend on slot order, so sets that
        // equals accepts hash alike.
        int hashCode = 0;
        long[] keys = this.keys;
        long[] metadata = this.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int i2 = 0;
            while (true) {
                long v = metadata[i2];
                if ((v & (((~v) << 7) & -9187201950435737472L)) != -9187201950435737472L) {
                    int i3 = 8 - ((~(i2 - lastIndex)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        if ((v & 255) < 128) {
                            hashCode += Long.hashCode(keys[(i2 << 3) + i4]);
                        }
                        v >>= 8;
                    }
                    if (i3 != 8) {
                        return hashCode;
                    }
                }
                if (i2 == lastIndex) {
                    return hashCode;
                }
                i2++;
            }
        }
        return hashCode;
    }

    @Override
    public String toString() {
        // Mask 25 = 1 + 8 + 16 applies the default separator, limit and truncated, while "[" and
        // "]" pass through. So {1, 2} prints as "[1, 2]" or "[2, 1]", depending on slot order.
        return joinToStringWithDefaults(this, (CharSequence) null, "[", "]", 0, (CharSequence) null, 25, (Object) null);
    }
}
