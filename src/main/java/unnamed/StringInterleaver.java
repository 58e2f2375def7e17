/*
 * Interleaves two strings character by character, starting with the first. The first must be as
 * long as the second or one longer, or IllegalArgumentException is thrown; "abc" and "xy" give
 * "axbyc".
 */
package unnamed;

public abstract class StringInterleaver {

    public static String interleave(String darwinK, String s) {
        int difference = darwinK.length() - s.length();
        if(difference < 0 || difference > 1) throw new IllegalArgumentException("Invalid input received");
        StringBuilder builder = new StringBuilder(darwinK.length() + s.length());
        for (int i = 0; i < darwinK.length(); i++) {
            builder.append(darwinK.charAt(i));
            // When the first string is one longer, its last character has no partner and is
            // appended alone.
            if(s.length() > i)
                builder.append(s.charAt(i));
        }
        return builder.toString();
    }
}
