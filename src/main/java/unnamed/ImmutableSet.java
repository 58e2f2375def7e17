/*
 * Builds immutable hash sets from a count and an element array. Unique elements go into a
 * power-of-two open-addressing table that is kept at most 70% full, and a list view is created
 * lazily and cached. Construction rejects null elements and drops duplicates while keeping
 * first-seen order. It rebuilds with a smaller table when duplicates shrink the set enough.
 */
package unnamed;

import java.util.Arrays;
import java.util.Set;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
   public transient ImmutableList asList;

   /**
    * Starts from the highest power of two below the size and doubles until the size fits under 70%
    * load. For setSize 5, highestOneBit(4) is 4, doubling gives 8, and 8 * 0.7 = 5.6 is not below
    * 5, so 8 is returned. Sizes below 2 are treated as 2, which gives 4.
    */
   public static int chooseTableSize(int setSize) {
      int size = Math.max(setSize, 2);
      if (size < 751619276) {
         int tableSize = Integer.highestOneBit(size - 1);
         do {
            tableSize += tableSize;
         } while((double)tableSize * 0.7 < (double)size);

         return tableSize;
      } else {
         // At or above the threshold the table is fixed at 1073741824 slots, and a size that
         // reaches that many elements is rejected.
         if (size >= 1073741824) {
            throw new IllegalArgumentException("collection too large");
         }
         return 1073741824;
      }
   }

   public static ImmutableSet of(Object e1, Object e2) {
      return construct(2, e1, e2);
   }

   /**
    * Only the first n slots of elements are read. The array is reused as scratch space: unique
    * elements are moved to its front and the rest of those n slots are cleared.
    */
   public static ImmutableSet construct(int n, Object... elements) {
      switch (n) {
         case 0:
            return RegularImmutableSet.EMPTY;
         case 1:
            // getClass throws NullPointerException when the single element is null.
            Object single = elements[0];
            // null check
            single.getClass();
            return new SingletonImmutableSet(single);
         default:
            int tableSize = chooseTableSize(n);
            Object[] table = new Object[tableSize];
            int mask = tableSize - 1;
            int hashCode = 0;
            int uniques = 0;

            for(int i = 0; i < n; ++i) {
               Object element = elements[i];
               if (element == null) {
                  throw new NullPointerException("at index " + i);
               }
               int hash = element.hashCode();

               // Linear probing starts from the smeared hash and wraps through the mask until it
               // finds an empty slot or an equal element.
               for(int j = Hashing.smear(hash); true; ++j) {
                  j &= mask;
                  Object value = table[j];
                  if (value == null) {
                     elements[uniques++] = element;
                     table[j] = element;
                     // The set's hash is the sum of the unique elements' hashes.
                     hashCode += hash;
                     break;
                  }

                  if (value.equals(element)) {
                     break;
                  }
               }
            }

            Arrays.fill(elements, uniques, n, (Object)null);
            if (uniques == 1) {
               Object element = elements[0];
               // null check
               element.getClass();
               return new SingletonImmutableSet(element);
            } else {
               int delta = chooseTableSize(uniques);
               // When far fewer uniques remain, construct runs again on the compacted prefix. For
               // n = 8 the table has 16 slots; with 2 uniques, chooseTableSize(2) = 4 is below 8,
               // so a 4-slot table is built.
               if (delta < tableSize / 2) {
                  return construct(uniques, elements);
               } else {
                  if (uniques <= 0) {
                     elements = Arrays.copyOf(elements, uniques);
                  }

                  return new RegularImmutableSet(elements, hashCode, table, mask, uniques);
               }
            }
      }
   }

   @Override
   public final boolean equals(Object object) {
      if (object == this) {
         return true;
      } else if (object instanceof ImmutableSet && this.isHashCodeFast() && ((ImmutableSet)object).isHashCodeFast() && this.hashCode() != object.hashCode()) {
         return false;
      } else {
         if (object != this && object instanceof Set) {
            Set other = (Set)object;
            try {
               // Equal sizes, plus this set containing every element of the other, mean the sets
               // are equal.
               if (this.size() == other.size() && this.containsAll(other)) {
                  return true;
               }
            } catch (NullPointerException | ClassCastException e) {
               // the other set rejects this set's elements
            }
         }

         return false;
      }
   }

   @Override
   public abstract int hashCode();

   public boolean isHashCodeFast() {
      return false;
   }

   /**
    * The view is created on the first call and stored in the transient field, so later calls
    * return the same list.
    */
   public final ImmutableList asList() {
      ImmutableList result = this.asList;
      if (result == null) {
         this.asList = result = this.createAsList();
      }

      return result;
   }

   public ImmutableList createAsList() {
      Object[] elements = this.toArray();
      UnmodifiableListIterator emptyIterator = ImmutableList.EMPTY_ITR;
      return ImmutableList.asImmutableList(elements, elements.length);
   }

}
