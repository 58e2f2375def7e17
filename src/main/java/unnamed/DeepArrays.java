/*
 * Compares two object arrays for deep equality. Lengths must match, then each position is compared
 * pairwise: nested Object[] elements recurse, each primitive array type uses Arrays.equals,
 * matching holder wrappers compare their storage through ArrayComparisons, and anything else falls
 * back to Intrinsics.areEqual. The first mismatch returns false at once.
 */
package unnamed;

import java.util.Arrays;

public abstract class DeepArrays extends ArrayBase {
   public static boolean deepEquals(Object[] array1, Object[] array2) {
      // The same reference, including both arrays being null, is equal without looking at the
      // contents.
      if (array1 == array2) {
         return true;
      } else if (array1 != null && array2 != null) {
         int a1len = array1.length;
         int a2len = array2.length;
         // A length mismatch rules out equality before any element is compared; two empty arrays
         // skip the loop and are equal.
         if (a1len != a2len) {
            return false;
         } else {
            for (int i = 0; i < a1len; i++) {
               Object el1 = array1[i];
               Object el2 = array2[i];
               // Identical elements, including two nulls at the same index, need no further check.
               if (el1 != el2) {
                  // When only one of the pair is null, the else below returns false.
                  if (el1 != null && el2 != null) {
                     // Each array branch needs both elements to be the same array kind; an int[]
                     // paired with a long[] matches none of them and is decided by the final
                     // Intrinsics.areEqual call.
                     if ((el1 instanceof Object[]) && (el2 instanceof Object[])) {
                        // The recursion applies the full rules at every nested level, so arrays of
                        // arrays are compared by content at each depth rather than by reference.
                        if (!deepEquals((Object[])el1, (Object[])el2)) {
                           return false;
                        }
                     } else if ((el1 instanceof byte[]) && (el2 instanceof byte[])) {
                        if (!Arrays.equals((byte[])el1, (byte[])el2)) {
                           return false;
                        }
                     } else if ((el1 instanceof short[]) && (el2 instanceof short[])) {
                        if (!Arrays.equals((short[])el1, (short[])el2)) {
                           return false;
                        }
                     } else if ((el1 instanceof int[]) && (el2 instanceof int[])) {
                        if (!Arrays.equals((int[])el1, (int[])el2)) {
                           return false;
                        }
                     } else if ((el1 instanceof long[]) && (el2 instanceof long[])) {
                        if (!Arrays.equals((long[])el1, (long[])el2)) {
                           return false;
                        }
                     } else if ((el1 instanceof float[]) && (el2 instanceof float[])) {
                        if (!Arrays.equals((float[])el1, (float[])el2)) {
                           return false;
                        }
                     } else if ((el1 instanceof double[]) && (el2 instanceof double[])) {
                        if (!Arrays.equals((double[])el1, (double[])el2)) {
                           return false;
                        }
                     } else if ((el1 instanceof char[]) && (el2 instanceof char[])) {
                        if (!Arrays.equals((char[])el1, (char[])el2)) {
                           return false;
                        }
                     } else if ((el1 instanceof boolean[]) && (el2 instanceof boolean[])) {
                        if (!Arrays.equals((boolean[])el1, (boolean[])el2)) {
                           return false;
                        }
                     } else if (el1 instanceof ByteArrayHolder && el2 instanceof ByteArrayHolder) {
                        if (!ArrayComparisons.byteArraysEqual(((ByteArrayHolder)el1).getStorage(), ((ByteArrayHolder)el2).getStorage())) {
                           return false;
                        }
                     } else if (el1 instanceof ShortArrayHolder && el2 instanceof ShortArrayHolder) {
                        if (!ArrayComparisons.shortArraysEqual(((ShortArrayHolder)el1).getStorage(), ((ShortArrayHolder)el2).getStorage())) {
                           return false;
                        }
                     } else if (el1 instanceof IntArrayHolder && el2 instanceof IntArrayHolder) {
                        if (!ArrayComparisons.intArraysEqual(((IntArrayHolder)el1).getStorage(), ((IntArrayHolder)el2).getStorage())) {
                           return false;
                        }
                     } else if (el1 instanceof LongArrayHolder && el2 instanceof LongArrayHolder) {
                        if (!ArrayComparisons.longArraysEqual(((LongArrayHolder)el1).getStorage(), ((LongArrayHolder)el2).getStorage())) {
                           return false;
                        }
                     } else if (!Intrinsics.areEqual(el1, el2)) {
                        return false;
                     }
                  } else {
                     return false;
                  }
               }
            }

            // Reached only when every index passed its check.
            return true;
         }
      } else {
         return false;
      }
   }
}
