/*
 * Unchecked exception whose message is built once in the constructor from an optional size and
 * unit. The two extra constructors fill absent arguments with null in the Kotlin default-argument
 * style.
 */
package ua.midanor.b2c.core.exception;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FileToLargeException extends RuntimeException {
    private final String message;
    private final Integer maxSize;
    private final String unit;

    public FileToLargeException(Integer maxSize, String unit) {
        this.maxSize = maxSize;
        this.unit = unit;
        // With maxSize 5 and unit "MB" this gives "File is bigger than 5 MB". A null unit with a
        // non-null size prints "null" through string concatenation.
        this.message = maxSize == null ? "Large File" : "File is bigger than " + maxSize + " " + unit;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public FileToLargeException(Integer num, String unit, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 nulls num and bit 2 nulls unit, so the no-argument constructor's mask 3 yields
        // "Large File".
        this((i & 1) != 0 ? null : num, (i & 2) != 0 ? null : unit);
    }

    public FileToLargeException() {
        this(null, null, 3, null);
    }
}
