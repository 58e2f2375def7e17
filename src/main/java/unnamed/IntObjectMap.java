/*
 * Holds an int-keyed open-addressing hash table and answers lookups, equality, hashing and
 * printing from it. Three parallel arrays share one slot index: a metadata byte per slot, packed
 * eight to a long, tells whether the slot is full, and keys and values hold its entry. Lookups go
 * through findKeyIndex, while equals, hashCode and toString walk the metadata group by group and
 * visit only full slots. The class only reads its public fields and starts from shared empty
 * arrays with size and mask at 0.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class IntObjectMap {
    /**
     * A slot's byte counts as full when it is below 128, that is, when its high bit is clear;
     * every scan below tests exactly that.
     */
    public long[] metadata;

    public int[] keys;

    public Object[] values;

    public int size;

    public int mask;

    public IntObjectMap(DefaultConstructorMarker marker) {
        this();
    }

    public final int getSize() {
        return this.size;
    }

    public IntObjectMap() {
        this.metadata = androidx.collection.ScatterMapKt.EmptyGroup;
        this.keys = androidx.collection.IntSetKt.getEmptyIntArray();
        this.values = androidx.collection.internal.ContainerHelpersKt.EMPTY_OBJECTS;
    }

    public final boolean containsKey(int key) {
        return findKeyIndex(this, key) >= 0;
    }

    // Probes the metadata in groups of 8 slots; returns the slot of the key or -1.
    private static int findKeyIndex(IntObjectMap map, int key) {
        // Multiplying by the odd constant and xoring in a shifted copy spreads nearby keys. The
        // low 7 bits become the tag compared against metadata bytes, and the remaining bits pick
        // the first probe slot.
        int hash = Integer.hashCode(key) * -862048943;
        hash ^= hash << 16;
        int low = hash & 0x7f;
        int mask = map.mask;
        int probeOffset = (hash >>> 7) & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = map.metadata;
            int slotOffset = probeOffset >> 3;
            int bitOffset = (probeOffset & 7) << 3;
            // Reads eight metadata bytes starting at any slot by splicing two longs. When
            // bitOffset is 0 the sign mask is zero and drops the second word, because a shift by
            // 64 would leave it unshifted. Example: offset 13 gives word 1 and bit 40, so three
            // bytes come from metadata[1] and five from metadata[2].
            long group = ((metadata[slotOffset + 1] << (64 - bitOffset)) & (-(long) bitOffset >> 63))
                    | (metadata[slotOffset] >>> bitOffset);
            long matches = (low * 72340172838076673L) ^ group;
            // Leaves a high bit set in each byte that may equal the tag; stray candidates do no
            // harm because each is confirmed by comparing the stored key.
            matches = ~matches & (matches - 72340172838076673L) & 0x8080808080808080L;
            while (matches != 0L) {
                int index = ((Long.numberOfTrailingZeros(matches) >> 3) + probeOffset) & mask;
                if (map.keys[index] == key) {
                    return index;
                }
                matches &= matches - 1L;
            }
            // If any byte passes this test, the search ends with -1 and no further groups are
            // probed.
            if ((group & (~group << 6) & 0x8080808080808080L) != 0L) {
                return -1;
            }
            probeIndex += 8;
            // The stride grows by 8 each round, so from start p the groups read begin at p, p+8,
            // p+24 and p+48, each wrapped by mask.
            probeOffset = (probeOffset + probeIndex) & mask;
        }
    }

    public final Object get(int key) {
        int index = findKeyIndex(this, key);
        // A stored null value and a missing key both yield null here; hasKey tells the two apart.
        return index >= 0 ? this.values[index] : null;
    }

    public final boolean hasKey(int key) {
        return findKeyIndex(this, key) >= 0;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final boolean isNotEmpty() {
        return this.size != 0;
    }

    public final int getMask() {
        return this.mask;
    }

    public boolean equals(Object other) {
        int withIndex;
        if (other == this) {
            return true;
        }
        if (!(other instanceof IntObjectMap)) {
            return false;
        }
        IntObjectMap otherMap = (IntObjectMap) other;
        if (otherMap.getSize() != this.getSize()) {
            return false;
        }
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int groupIndex = 0;
            while (true) {
                long slot = metadata[groupIndex];
                // A group whose eight bytes all fail the full test is skipped in one step, leaving
                // withIndex at 8 so the walk continues.
                if ((((~slot) << 7) & slot & (-9187201950435737472L)) == -9187201950435737472L) {
                    withIndex = 8;
                } else {
                    // Evaluates to 8 for every group before lastIndex and to 7 for the group at
                    // lastIndex; for example, groupIndex 2 with lastIndex 2 gives 8 - 1. The
                    // shorter count also ends the outer loop.
                    withIndex = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                    for (int bitIndex = 0; bitIndex < withIndex; bitIndex++) {
                        if ((255 & slot) < 128) {
                            int slotIndex = (groupIndex << 3) + bitIndex;
                            int key = keys[slotIndex];
                            Object thisValue = values[slotIndex];
                            if (thisValue != null) {
                                Object otherValue = otherMap.get(key);
                                if (!Intrinsics.areEqual(thisValue, otherValue)) {
                                    return false;
                                }
                            } else if (otherMap.get(key) != null || !otherMap.hasKey(key)) {
                                return false;
                            }
                        }
                        slot >>= 8;
                    }
                }
                if (withIndex != 8) {
                    break;
                } else if (groupIndex == lastIndex) {
                    break;
                } else {
                    groupIndex++;
                }
            }
        }
        return true;
    }

    public int hashCode() {
        int withIndex;
        int result = 0;
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int groupIndex = 0;
            while (true) {
                long slot = metadata[groupIndex];
                if ((((~slot) << 7) & slot & (-9187201950435737472L)) == -9187201950435737472L) {
                    withIndex = 8;
                } else {
                    withIndex = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                    for (int bitIndex = 0; bitIndex < withIndex; bitIndex++) {
                        if ((255 & slot) < 128) {
                            int slotIndex = (groupIndex << 3) + bitIndex;
                            int element = keys[slotIndex];
                            Object value = values[slotIndex];
                            // Summing the per-entry terms makes the result independent of slot
                            // order, so equal maps with different layouts hash alike.
                            result += Integer.hashCode(element) ^ (value != null ? value.hashCode() : 0);
                        }
                        slot >>= 8;
                    }
                }
                if (withIndex != 8) {
                    break;
                } else if (groupIndex == lastIndex) {
                    break;
                } else {
                    groupIndex++;
                }
            }
        }
        return result;
    }

    public String toString() {
        String str;
        int withIndex;
        if (isEmpty()) {
            str = "{}";
        } else {
            StringBuilder s = new StringBuilder().append('{');
            int[] keys = this.keys;
            Object[] values = this.values;
            long[] metadata = this.metadata;
            int lastIndex = metadata.length - 2;
            if (lastIndex >= 0) {
                int groupIndex = 0;
                int count = 0;
                while (true) {
                    long slot = metadata[groupIndex];
                    if ((((~slot) << 7) & slot & (-9187201950435737472L)) == -9187201950435737472L) {
                        withIndex = 8;
                    } else {
                        withIndex = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                        for (int bitIndex = 0; bitIndex < withIndex; bitIndex++) {
                            if ((255 & slot) < 128) {
                                int element = (groupIndex << 3) + bitIndex;
                                int key = keys[element];
                                Object value = values[element];
                                s.append(key);
                                s.append("=");
                                // Printing "(this)" for a self-reference keeps toString from
                                // recursing into itself.
                                s.append(value == this ? "(this)" : value);
                                count++;
                                // The separator is written only while fewer than size entries have
                                // been printed, so {1=a, 2=b} gets no trailing comma.
                                if (count < this.size) {
                                    s.append(',');
                                    s.append(' ');
                                }
                            }
                            slot >>= 8;
                        }
                    }
                    if (withIndex != 8) {
                        break;
                    } else if (groupIndex == lastIndex) {
                        break;
                    } else {
                        groupIndex++;
                    }
                }
            }
            str = s.append('}').toString();
        }
        return str;
    }
}
